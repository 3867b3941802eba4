package app.typeface;

/**
 * Reads the weight and italic flag of one font entry, so a best match can be picked among
 * entries of any type.
 */
public interface GameRowAdapter {
    int getWeight(Object entry);

    boolean isItalic(Object entry);
}
