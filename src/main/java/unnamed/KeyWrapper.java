/*
 * Wraps a KeyValue so that two wrappers are equal exactly when their values are equal; the hash is
 * the value's hash times 31, and a null value makes both methods throw.
 */
package unnamed;

public final class KeyWrapper implements Key {
    public final KeyValue SuspendLambda;

    public KeyWrapper(KeyValue SuspendLambda) {
        this.SuspendLambda = SuspendLambda;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof KeyWrapper) {
            KeyValue SuspendLambda = ((KeyWrapper) o).SuspendLambda;
            if (this.SuspendLambda.equals(SuspendLambda)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return SuspendLambda.hashCode() * 31;
    }
}
