package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * kotlinx's runInterruptible thread state: installed on the job of the blocking call, it interrupts
 * the thread that runs the call when the job is cancelled. {@code state}: 0 working, 1 finished,
 * 2 interrupting, 3 interrupted; it changes only by compare-and-swap at {@link #STATE_OFFSET}.
 */
public final class InterruptibleState implements Function1<Throwable, Unit> {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(InterruptibleState.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile int state;
    public final Thread targetThread = Thread.currentThread();
    public DisposableHandle cancelHandle;

    public static Void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    /** Called when the job is cancelled: a working call has its thread interrupted. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current == 0) {
                if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
                    targetThread.interrupt();
                    state = 3;
                    return Unit.INSTANCE;
                }
            } else if (current == 1 || current == 2 || current == 3) {
                return Unit.INSTANCE;
            } else {
                invalidState(current);
            }
        }
    }

    /**
     * Ends the call: the handler is removed, and an interrupt that cancellation sent is cleared from
     * the thread (waiting while it is being sent).
     */
    public void clearInterrupt() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
                    if (cancelHandle != null) {
                        cancelHandle.dispose();
                    }
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                invalidState(current);
            }
        }
    }
}
