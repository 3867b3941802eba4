// Stand-in for MoEngage's in-app ViewAlignment (MoEngage is not served).
package layout;

public enum ViewAlignment {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
    CENTER,
    NONE
}
