package unnamed;

/** A JSON value that cannot be read as the kind asked for (kotlinx.serialization's JsonDecodingException). */
public final class JsonValueException extends IllegalArgumentException {
    public JsonValueException(String message) {
        super(message);
    }
}
