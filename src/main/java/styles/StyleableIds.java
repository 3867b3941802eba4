package styles;

/**
 * The text view attributes read for emoji support. AppCompat 1.3.1 has no emojiCompatEnabled
 * attribute, so the one entry is the null attribute id 0: it never has a value, and the setting
 * keeps its default.
 */
public final class StyleableIds {
    public static final int[] AppCompatTextView = {0};
    public static final int AppCompatTextView_emojiCompatEnabled = 0;

    private StyleableIds() {
    }
}
