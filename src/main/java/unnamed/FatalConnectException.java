package unnamed;

import java.io.IOException;

/** A connect failure that no other plan of the same call can get round (the host has no address): the race stops. */
public final class FatalConnectException extends IOException {
    public FatalConnectException(String message, Throwable cause) {
        super(message, cause);
    }
}
