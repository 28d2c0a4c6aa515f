package unnamed;

/** An action waiting to run (posted to a view, released, executed by a task). */
public interface PendingAction {
    void perform();

    default void execute() {
        perform();
    }
}
