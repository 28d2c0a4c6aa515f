package unnamed;

/**
 * Options holder of an audio position tracker: {@code host} is the audio track wrapper whose
 * handler receives the tracker's position events. Also a spring spec over vectors: damping ratio,
 * stiffness and the visibility threshold vector (ScaleLimiter).
 */
public final class ConfigOptions {
    public Object host;
    public ScaleSource threshold;
    public float dampingRatio;
    public float stiffness;

    public ConfigOptions() {
    }

    public ConfigOptions(ScaleSource threshold, float dampingRatio, float stiffness) {
        this.threshold = threshold;
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
