package unnamed;

/** A node's drawing, run while the host's snapshot observer records the states it reads. */
public final class ObserverHolder implements Runnable {
    public final Runnable draw;

    public ObserverHolder(Runnable draw) {
        this.draw = draw;
    }

    @Override
    public void run() {
        draw.run();
    }
}
