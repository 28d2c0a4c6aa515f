package unnamed;

/**
 * The frame clock of a set of endlessly running animations: the entries it drives, whether any is
 * still running, and the frame time they started from ({@code Long.MIN_VALUE} until the first
 * frame, and again whenever they must all restart).
 */
public final class TransitionClock {
    public final Scope2 animations = new Scope2(new Object[16]);
    public final MutableState running = new MutableState(Boolean.FALSE);
    /** Set when an entry's target changed and the entries must be read again; each frame clears it. */
    public final MutableState active = new MutableState(Boolean.FALSE);
    public long startTime = Long.MIN_VALUE;
}
