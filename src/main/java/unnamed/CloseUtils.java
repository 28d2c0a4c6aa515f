package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** Helpers the compiled code calls. */
public final class CloseUtils {
    private CloseUtils() {
    }

    /**
     * kotlinx's resumeCancellableWith: resumes through the continuation's dispatcher with a result
     * (a value or kotlin's Result failure); a cancelled job resumes it with its cancellation.
     */
    public static void resumeCancellable(Continuation continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }

    /** A cursor's use { } ending (see Closeables.closeFinally). */
    public static void closeSafely(android.database.Cursor cursor, Throwable cause) {
        Closeables.closeFinally(cursor, cause);
    }

    /** Same as Closeables.closeFinally (kotlin's use { } ending). */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }

    /** Horizontal and vertical padding (see Padding). */
    public static Modifier padding(Combinable modifier, float horizontal, float vertical) {
        return Padding.symmetric(modifier, horizontal, vertical);
    }

    /** Closes the cursor; a failure while closing after [cause] is added to it as suppressed. */
    public static void closeSuppressed(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }

    /** The layout node a modifier node sits on; a node that is not attached has none (IllegalStateException). */
    public static ModifierSpec requireLayoutNode(NodeBase node) {
        return requireLayoutNode(node.node);
    }

    /** The layout node itself, which must be there (IllegalStateException). */
    public static ModifierSpec requireLayoutNode(ModifierSpec node) {
        if (node == null) {
            throw new IllegalStateException("The node is not attached to a layout node");
        }
        return node;
    }

    /** Padding on all four sides (see paddingAll). */
    public static Modifier padding(Combinable modifier, float allDp) {
        return paddingAll(modifier, allDp);
    }

    public static Modifier paddingAll(Combinable modifier, float allDp) {
        return Modifiers.padding((Modifier) modifier, allDp);
    }

    /** padding(start, top, end, bottom) with defaults: bits 0 to 3 of defaults leave that side at 0. */
    public static Modifier paddingWithDefaults(Combinable modifier, float start, float top, float end, float bottom, int defaults) {
        return Modifiers.padding((Modifier) modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }
}
