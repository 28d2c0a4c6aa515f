package unnamed;

/** Semantics setters as the compiled semantics blocks call them (see SemanticsKeys). */
public final class SemanticsHelpers {
    /** The delegated semantics properties compiled code reads before setting one (none are read through it here). */
    public static final PropertyRef[] properties = new PropertyRef[0];

    private SemanticsHelpers() {
    }

    /** Gives the node the button role. */
    public static void applyRole(SemanticsReceiver receiver) {
        receiver.set(SemanticsKeys.role, new Role(0));
    }
}
