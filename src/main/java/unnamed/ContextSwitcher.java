package unnamed;

/** Index checks, unsigned conversion; run, the onCompletion action call of a flow collector. */
public class ContextSwitcher {
    /** Throws IndexOutOfBoundsException unless 0 <= index < size; returns index. */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /**
     * Runs action(collector, cause) as a suspend call (kotlinx's invokeSafely of onCompletion): when
     * the action fails with another exception, cause is added to it as suppressed. A resumed frame
     * (SuspendRunner, label's sign bit set) continues at its label with the cause it kept.
     */
    public static Object run(Object collector, Object action, Throwable cause, kotlin.coroutines.Continuation continuation) {
        SuspendRunner frame;
        if (continuation instanceof SuspendRunner && (((SuspendRunner) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendRunner) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendRunner(continuation);
        }
        try {
            switch (frame.label) {
                case 0:
                    frame.failure = cause;
                    frame.label = 1;
                    Object result = ((kotlin.jvm.functions.Function3) action).invoke(collector, cause, frame);
                    if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                        return result;
                    }
                    break;
                case 1:
                    ResultChecks.throwOnFailure(frame.result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable e) {
            Throwable kept = frame.failure;
            if (kept != null && kept != e) {
                e.addSuppressed(kept);
            }
            throw e;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The value of a long read as unsigned. */
    public static double ulongToDouble(long v) {
        return v >= 0 ? v : ((v >>> 1) | (v & 1)) * 2.0;
    }

    /** The rectangle at offset (x high, y low, float bits) of the packed size (width high, height low). */
    public static Rect2 rectOf(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new Rect2(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }

    /** The last element of the progression from start towards end by step (kotlin's getProgressionLastElement). */
    public static int progressionLastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /** Renders a composable block in place (one of the content wrappers ContentRenderer restarts). */
    public static void switchContext(ComposableContent block, Composer composer, int changed) {
        block.render(composer, changed & 14);
    }

    /** SimpleLayout: a layout node with the modifier whose content is the block, as large as its largest child. */
    public static void provide(Modifier modifier, ComposeConfig content, Scope3 composer, int changed) {
        UiPrimitives.box(modifier, null, content, composer, changed);
    }
}
