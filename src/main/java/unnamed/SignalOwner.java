package unnamed;

/** Owns a channel that signals (sends Unit) when something is to happen, such as a retry. */
public final class SignalOwner {
    public final Signal channel = new Signal();

    /** A conflated signal: send marks it pending and runs the listener, if one is set; take clears it. */
    public static final class Signal {
        private boolean pending;
        public Runnable listener;

        public void send(Object value) {
            Runnable l;
            synchronized (this) {
                pending = true;
                l = listener;
            }
            if (l != null) {
                l.run();
            }
        }

        public synchronized boolean take() {
            boolean was = pending;
            pending = false;
            return was;
        }
    }
}
