package unnamed;

/**
 * The dispatched continuation under a reusable cancellable continuation (kotlinx's
 * DispatchedContinuation): its slot holds the reused continuation, {@link FocusUtils#REUSABLE_CLAIMED}
 * while a dispatch has claimed it, or the cause of a cancellation postponed until the claim ends.
 * The slot is changed by compare-and-swap at {@link #REUSABLE_OFFSET}.
 */
public class ReusableDispatch {
    public static final long REUSABLE_OFFSET;

    public volatile Object reusable;

    static {
        try {
            REUSABLE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(ReusableDispatch.class.getDeclaredField("reusable"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
