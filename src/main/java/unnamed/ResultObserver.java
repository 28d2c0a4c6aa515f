package unnamed;

/** Told once when a load ends: with its result or with its error. */
public abstract class ResultObserver {
    public abstract void onError(Throwable error);

    public abstract void onResult(Dispatcher result);
}
