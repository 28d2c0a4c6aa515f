package unnamed;

/**
 * A result or dispatcher object handed between loaders and observers; made from a float
 * animation spec it is that spec vectorized (each vector component runs the float spec).
 */
public class Dispatcher implements VectorSpec {
    /** The shared dispatcher every new ContextConfig starts with. */
    public static final Dispatcher DEFAULT = new Dispatcher();

    public final ColorInterpolator floatSpec;

    public Dispatcher() {
        this.floatSpec = null;
    }

    public Dispatcher(ColorInterpolator floatSpec) {
        this.floatSpec = floatSpec;
    }
}
