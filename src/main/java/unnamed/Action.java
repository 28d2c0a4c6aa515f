package unnamed;

/** A no-argument callback (kotlin Function0) as the screens name their click and back actions (see ValueSupplier). */
public interface Action extends ValueSupplier {
    /** Runs the action, dropping its result. */
    default void run() {
        get();
    }

    /** run as a sheet's Back callback calls its dismissal. */
    default void launch() {
        get();
    }
}
