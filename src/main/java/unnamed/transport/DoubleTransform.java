package unnamed.transport;

/** A function of a double (TransportAdapter's DoubleTransform; the app's other one wraps a lambda). */
public interface DoubleTransform {
    double identity(double value);
}
