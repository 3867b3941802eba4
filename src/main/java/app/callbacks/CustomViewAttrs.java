/*
 * Holds the styleable attribute tables for three custom views. Each int[] lists attribute resource
 * ids, and each named int is that attribute's position in its array, used as the index into a
 * TypedArray read with that array.
 */
package app.callbacks;

public abstract class CustomViewAttrs {
    /**
     * This field has no initializer, so it defaults to 0, which is the position of the single
     * entry in MyTextView.
     */
    public static int MyTextView_font;
    public static int[] LuckyWheelView = {2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253};
    public static int[] MyTextView = {2130969034};
    public static int LuckyWheelView_lkwBackgroundColor = 0;
    public static int LuckyWheelView_lkwCenterImage = 1;
    public static int LuckyWheelView_lkwCursor = 2;
    public static int LuckyWheelView_lkwEdgeColor = 3;
    public static int LuckyWheelView_lkwEdgeWidth = 4;
    public static int LuckyWheelView_lkwSecondaryTextSize = 5;
    public static int LuckyWheelView_lkwTopTextColor = 6;
    public static int LuckyWheelView_lkwTopTextPadding = 7;
    public static int LuckyWheelView_lkwTopTextSize = 8;
    public static int ScratchView_empty_overlay_image = 0;
    public static int ScratchView_overlay_height = 1;
    public static int ScratchView_overlay_image = 2;
    public static int ScratchView_overlay_width = 3;
    public static int ScratchView_tile_mode = 4;
    public static int[] ScratchView = new int[]{2130968966, 2130969388, 2130969389, 2130969390, 2130969655};
}
