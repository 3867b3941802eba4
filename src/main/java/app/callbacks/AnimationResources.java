/*
 * Holds animation resource identifiers as public static, non-final int fields.
 */
package app.callbacks;

public abstract class AnimationResources {
    public static int anticlockwise=  2130771980;
    public static int slide_leftcorner_in=  2130772012;

    public static int zoom_out_animation = 2130772018;
    public static int slide_leftcorner_out =  2130772013;
}
