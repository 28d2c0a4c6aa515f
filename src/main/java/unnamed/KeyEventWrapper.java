/*
 * Value wrapper around an Android KeyEvent whose equality, hash and string all come from the
 * wrapped event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        super();
        this.nativeKeyEvent = nativeKeyEvent;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality goes through EqualityHelpers.safeEquals on the two wrapped events.
        if(other instanceof KeyEventWrapper && EqualityHelpers.safeEquals(this.nativeKeyEvent, ((KeyEventWrapper)other).nativeKeyEvent)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The event's own hashCode is called, so the wrapped event must be non-null here.
        return this.nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }
}
