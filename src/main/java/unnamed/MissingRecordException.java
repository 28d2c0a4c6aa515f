/*
 * Signals a missing element, passing its message unchanged to NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class MissingRecordException extends NoSuchElementException {
    public MissingRecordException(String msgString) {
        super(msgString);
    }
}
