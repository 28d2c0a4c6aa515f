package unnamed;

/** Called with a pending result once it is ready (Play services ResultCallback). */
public interface PendingCallback {
}
