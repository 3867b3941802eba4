package navigation;

/**
 * A separator row between menu groups or before a submenu, with its top and bottom padding in
 * pixels.
 */
public final class NavSeparatorItem implements NavMenuItem {
    public final int paddingTop;
    public final int paddingBottom;

    public NavSeparatorItem(int paddingTop, int paddingBottom) {
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }
}
