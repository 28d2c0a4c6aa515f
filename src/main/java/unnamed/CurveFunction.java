package unnamed;

/** A transfer curve of a colour space: one channel value in, one out. */
public interface CurveFunction {
    double evaluate(double x);
}
