/*
 * Counts down a pending counter kept on the owner, and calls finish with the stored value once
 * that count is zero.
 */
package unnamed;

public final class CountdownRunnable implements Runnable {
    public final byte mode;
    public final CountdownState owner;
    public final Object value;

    public CountdownRunnable(CountdownState countdownState, Object obj, byte b) {
        this.mode = b;
        this.owner = countdownState;
        this.value = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.mode;
        Object obj = this.value;
        CountdownState countdownState = this.owner;
        // Mode 0 decrements pending and finishes only on the run that lands on zero, so with
        // pending at 2 the second run finishes. Any other mode never decrements and finishes only
        // if pending is already zero.
        switch (b) {
            case 0:
                int i2 = countdownState.pending - 1;
                countdownState.pending = i2;
                if (i2 == 0) {
                    countdownState.finish(obj);
                    return;
                }
                return;
            default:
                if (countdownState.pending == 0) {
                    countdownState.finish(obj);
                    return;
                }
                return;
        }
    }
}
