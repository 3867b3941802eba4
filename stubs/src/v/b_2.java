// Stand-in for androidx.cardview's RoundRectDrawableWithShadow padding math (package-private in
// the served library): a = calculateHorizontalPadding, b = calculateVerticalPadding.
package v;

public final class b_2 {

    private static final double COS_45 = Math.cos(Math.toRadians(45));
    private static final float SHADOW_MULTIPLIER = 1.5f;

    private b_2() {
    }

    /** Horizontal shadow padding for a card with the given shadow size and corner radius. */
    public static float a(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }

    /** Vertical shadow padding; the shadow below a card is 1.5 times its size. */
    public static float b(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize * SHADOW_MULTIPLIER;
    }
}
