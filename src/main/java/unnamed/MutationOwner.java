package unnamed;

/** Owns the current mutation job of a ThreadStore (kind 10); told when a replaced job has finished. */
public interface MutationOwner {
    void onReleased(Throwable cause);
}
