package navigation;

/**
 * The header row, always first in the navigation menu list; it shows the presenter's
 * headerLayout.
 */
public final class NavHeaderItem implements NavMenuItem {
}
