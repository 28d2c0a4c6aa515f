package unnamed;

/** Holds a runnable to run later (a deferred task's body); as a dialog's back dispatcher, the fallback when no Back callback takes the key. */
public final class RunnableHolder {
    public final Runnable runnable;

    public RunnableHolder(Runnable runnable) {
        this.runnable = runnable;
    }

    private final java.util.ArrayList<BackCallback> backCallbacks = new java.util.ArrayList<>();

    /** As a back dispatcher: adds a Back callback for owner; the newest enabled callback takes Back. */
    public void add(Object owner, BackCallback callback) {
        backCallbacks.add(callback);
    }

    /** As a back dispatcher: hands Back to the newest enabled callback, else runs the fallback runnable. */
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = backCallbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (runnable != null) {
            runnable.run();
        }
    }
}
