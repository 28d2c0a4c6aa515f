package unnamed;

/** A colour-space transfer function: maps one colour component value to another. */
public interface TransferFunction {
    double convert(double value);
}
