/*
 * Holds a ChangeListener and prints it as WaiterEB(...) in toString.
 */
package unnamed;

public final class WaiterWrapper {
    public final ChangeListener waiter;

    public WaiterWrapper(ChangeListener lambda) {
        this.waiter = lambda;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + waiter + ")";
    }
}
