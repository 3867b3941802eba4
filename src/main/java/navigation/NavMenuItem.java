package navigation;

/**
 * One row of the navigation menu list that CategoryMenuAdapter builds in mode 1: a header
 * (NavHeaderItem), a separator (NavSeparatorItem) or a menu item (NavTextItem).
 */
public interface NavMenuItem {
}
