/*
 * Checked exception whose message is the text, a space, then the format; the short constructor
 * supplies a default prefix.
 */
package unnamed;

public final class UnsupportedFormatException extends Exception {
    public UnsupportedFormatException(String message, InputFormat format) {
        super(new StringBuilder(message).append(" ").append(format).toString());
    }

    public UnsupportedFormatException(InputFormat format) {
        this("Unhandled input format:", format);
    }
}
