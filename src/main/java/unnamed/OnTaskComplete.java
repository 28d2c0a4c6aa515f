package unnamed;

/** Told when a pending task completes (Play services' OnCompleteListener as ThreadStore kind 1 implements it). */
public interface OnTaskComplete {
    void onComplete(PendingTask task);
}
