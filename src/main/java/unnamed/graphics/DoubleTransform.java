package unnamed.graphics;

/** A transfer function of one colour channel (Compose's DoubleFunction): encoded to linear light or back. */
public interface DoubleTransform {
    double transform(double value);
}
