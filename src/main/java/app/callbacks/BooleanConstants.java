package app.callbacks;

/**
 * A class containing commonly used boolean constants.
 */
public abstract class BooleanConstants {
    /**
     * A boolean constant representing false.
     **/
    public static final Boolean FALSE = Boolean.FALSE;
}
