package unnamed;

/**
 * Constants of the platform's fling deceleration: decelerationRate = ln(0.78) / ln(0.9), the
 * exponent of the distance a fling travels as a function of its start velocity.
 */
public final class FlingConstants {
    public static final float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));

    private FlingConstants() {
    }
}
