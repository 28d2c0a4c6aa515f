package unnamed;

/**
 * The shown or hidden state of a popup that is shown by a waiting call: showing sets
 * {@code broadcastState.active} and parks the caller's continuation in {@link #pending} until the
 * popup is dismissed; {@link #isLocked} tells whether it is shown.
 */
public final class AdultLockState {
    public final Visibility broadcastState = new Visibility();
    /** The show call waiting for the dismissal; null when none waits. */
    public CancellableContinuation pending;

    public boolean isLocked() {
        return (Boolean) broadcastState.active.getValue();
    }

    /** The shown flag the popup's appearance follows. */
    public static final class Visibility {
        public final MutableState active = new MutableState(Boolean.FALSE);
    }
}
