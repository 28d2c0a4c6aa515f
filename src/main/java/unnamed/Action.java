package unnamed;

/** A no-argument callback (kotlin Function0) as the screens name their click and back actions (see ValueSupplier). */
public interface Action extends ValueSupplier {
    /** A plain kotlin Function0 as an Action (itself when it already is one). */
    static Action of(kotlin.jvm.functions.Function0 function) {
        return function == null || function instanceof Action ? (Action) function : function::invoke;
    }

    /** Runs the action, dropping its result. */
    default void run() {
        get();
    }

    /** run as a sheet's Back callback calls its dismissal. */
    default void launch() {
        get();
    }
}
