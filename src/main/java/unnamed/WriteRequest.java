package unnamed;

/**
 * The animated scroll of a bring-into-view node: the animation spec it runs with and the scroll
 * distance still to go ({@code result}), which the node updates after each frame.
 */
public final class WriteRequest {
    public final ScaleLimiter spec;
    public float result;

    public WriteRequest(ScaleLimiter spec) {
        this.spec = spec;
    }
}
