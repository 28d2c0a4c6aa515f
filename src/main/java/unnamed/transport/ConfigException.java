package unnamed.transport;

/** A configuration error with its message (TransportAdapter's; the app's other ConfigException is checked and bare). */
public final class ConfigException extends RuntimeException {
    public ConfigException(String message) {
        super(message);
    }
}
