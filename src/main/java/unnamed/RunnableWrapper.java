package unnamed;

/** A Runnable that runs the runnable a holder keeps. */
public final class RunnableWrapper implements Runnable {
    public final RunnableHolder holder;

    public RunnableWrapper(RunnableHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.runnable != null) {
            holder.runnable.run();
        }
    }
}
