package unnamed;

/** An operation of the change list run on the composer: REMOVE_CURRENT_GROUP drops the rest of the current group. */
public final class ChildKind {
    public static final ChildKind REMOVE_CURRENT_GROUP = new ChildKind();

    private ChildKind() {
    }

    void execute(Composer composer) {
        composer.removeRemaining();
    }
}
