package unnamed.transport;

/** Takes one value (TransportAdapter's ValueCallback; the app's other one writes into a state). */
public interface ValueCallback {
    void accept(Object value);
}
