// Stand-in for the Cashfree SDK's card number formatting result (SDK not served): the grouped text,
// where the cursor goes, the text it came from, and whether it differs from it.
package card;

public final class FormatResult {

    public final int selection;
    public final String text;
    public final String original;
    public final boolean changed;

    public FormatResult(int selection, String text, String original, boolean changed) {
        this.selection = selection;
        this.text = text;
        this.original = original;
        this.changed = changed;
    }
}
