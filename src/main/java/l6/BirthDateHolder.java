package l6;

/**
 * A named element with an id, printed by TypedDelegate kind 29 as {@code <name id="id">}.
 */
public final class BirthDateHolder {
    public final String name;
    public final String c;

    public BirthDateHolder(String name, String id) {
        this.name = name;
        this.c = id;
    }

    // The element name.
    public final String o() {
        return this.name;
    }
}
