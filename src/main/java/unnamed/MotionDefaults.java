package unnamed;

/**
 * Static values built once at class load: standardEasing, a CubicEasing with arguments 0.4, 0, 0.2
 * and 1, and defaultSpec, an ErrorLogger.
 */
public abstract class MotionDefaults {
    public static final CubicEasing standardEasing;
    public static final ErrorLogger defaultSpec;

    static {
        standardEasing = new CubicEasing(0.4f, 0.0f, 0.2f, 1.0f);
        new CubicEasing(0.0f, 0.0f, 0.2f, 1.0f);
        new CubicEasing(0.4f, 0.0f, 1.0f, 1.0f);
        defaultSpec = new ErrorLogger((byte) 0);
    }
}
