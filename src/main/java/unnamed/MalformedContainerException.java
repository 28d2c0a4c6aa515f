package unnamed;

import java.io.IOException;

/** The media container is malformed (media3 ParserException for container input). */
public final class MalformedContainerException extends IOException {
    public MalformedContainerException(String message) {
        super(message);
    }
}
