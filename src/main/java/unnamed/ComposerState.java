package unnamed;

/**
 * The change list compiled code writes to. This composer applies changes as it makes them, so
 * flush has nothing waiting; an operation pushed on changeList.operations runs on the composer at
 * once (ChildKind.REMOVE_CURRENT_GROUP drops the rest of the current group).
 */
public final class ComposerState {
    /** The operations of the change list. */
    public static final class Operations {
        private final Composer composer;

        Operations(Composer composer) {
            this.composer = composer;
        }

        public void push(ChildKind operation) {
            operation.execute(composer);
        }
    }

    /** Holds the operations, as the compiled code reaches them. */
    public static final class ChangeList {
        public final Operations operations;

        ChangeList(Composer composer) {
            operations = new Operations(composer);
        }
    }

    public final ChangeList changeList;

    ComposerState(Composer composer) {
        changeList = new ChangeList(composer);
    }

    public void flush(boolean all) {
    }
}
