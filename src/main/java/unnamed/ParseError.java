package unnamed;

import java.io.IOException;

/** Media data could not be parsed (media3 ParserException). */
public final class ParseError extends IOException {
    public ParseError(String message, Throwable cause) {
        super(message, cause);
    }

    /** The container is malformed. */
    public static ParseError malformed(String message, Throwable cause) {
        return new ParseError(message, cause);
    }
}
