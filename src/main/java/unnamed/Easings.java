package unnamed;

public abstract class Easings {
    /**
     * Control points (0,0) and (0.2,1) give a fast start and a slow settle.
     */
    public static final CubicBezierEasing fastOutSlowIn = new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
    /** The default easing of tweens (FastOutSlowIn). */
    public static final CubicBezierEasing Default = fastOutSlowIn;
}
