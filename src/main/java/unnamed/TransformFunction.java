package unnamed;

/** A function of one value. */
public interface TransformFunction {
    Object apply(Object value);
}
