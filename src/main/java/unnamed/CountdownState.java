package unnamed;

/** Counts pending tasks; the task that brings the count to zero hands the result to finish. */
public abstract class CountdownState {
    public int pending;

    public abstract void finish(Object result);
}
