/*
 * Adapts a PendingAction to Runnable so it can be queued wherever a Runnable is accepted; the mode
 * byte is stored alongside the action.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final byte mode;
    public final PendingAction action;

    public ActionRunnable(PendingAction action, byte mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        PendingAction action = this.action;
        // Every branch, default included, calls perform once and returns, so the value of mode
        // does not change what run does.
        switch (mode) {
            case 0:
                action.perform();
                return;
            case 1:
                action.perform();
                return;
            case 2:
                action.perform();
                return;
            case 3:
                action.perform();
                return;
            case 4:
                action.perform();
                return;
            default:
                action.perform();
                return;
        }
    }
}
