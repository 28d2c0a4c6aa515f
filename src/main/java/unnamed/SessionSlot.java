package unnamed;

/**
 * The slot of one loading session: ready once set up; pending is the open in flight (null when
 * none), which the opener clears when it ends.
 */
public final class SessionSlot {
    public final Runnable opener;
    public boolean ready;
    public Object pending;

    public SessionSlot(Runnable opener) {
        this.opener = opener;
    }

    /** Starts an open through the opener. */
    public void open() {
        pending = opener;
        opener.run();
    }
}
