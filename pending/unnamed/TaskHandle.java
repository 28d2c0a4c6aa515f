/*
 * Base for an input that is attached to a Dispatcher. cancel detaches it, and if it is the
 * dispatcher's active handle with activeIndex -1, it runs the pending action (or the holder's
 * runnable) and then notifies the state's owner.
 */
package unnamed;

public abstract class TaskHandle {
    public Dispatcher dispatcher;
    public boolean removed;

    public final void cancel() {
        Dispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            // removed marks a handle that was already taken out, so remove is not called a second
            // time; it is reset to false on the way out.
            if (!this.removed) {
                dispatcher.remove(this, null);
            }
            DispatchState state = (DispatchState) dispatcher.state;
            DispatcherHolder holder = (DispatcherHolder) dispatcher.holder;
            // Only the handle recorded as active, with activeIndex still at -1, triggers the
            // deferred work.
            if (this.equals(state.activeHandle) && -1 == state.activeIndex) {
                PendingAction action = state.pendingAction;
                if (action == null) {
                    action = state.createAction(-1);
                }
                // The state is cleared before the action or runnable runs, so that code sees no
                // active handle.
                state.pendingAction = null;
                state.activeIndex = 0;
                state.activeHandle = null;
                if (action == null) {
                    ((RunnableHolder) holder.runnable).runnable.run();
                }
                else {
                    action.execute();
                }
                state.owner.invoke(null, CancelMode.DEFAULT);
            }
            this.removed = false;
            return;
        }
        // Reached only when no dispatcher is set.
        Diagnostics.report("This input is not added to any dispatcher.");
    }

    public void onDispatchChanged(boolean added) {
    }
}
