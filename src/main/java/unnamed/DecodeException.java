package unnamed;

/** Data that cannot be decoded (a number out of range, a malformed value). */
public final class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
