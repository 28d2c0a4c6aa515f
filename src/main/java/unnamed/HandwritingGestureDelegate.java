/*
 * Forwards the platform's handwriting gesture calls to the current target, and makes both calls do
 * nothing when no target is set.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureDelegate extends InputConnectionDelegate {
    public HandwritingGestureDelegate(HandwritingTarget input, InputHost base) {
        super(input, base);
    }

    @Override
    public final void performHandwritingGesture(
            HandwritingGesture gesture,
            Executor executor,
            IntConsumer callback
    ) {
        // Without a target the gesture is dropped and the callback is never called.
        HandwritingTarget input = this.target;
        if (input != null) {
            input.performHandwritingGesture(gesture, executor, callback);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(
            PreviewableHandwritingGesture gesture,
            CancellationSignal cancellationSignal
    ) {
        // Reading the field once means the null check and the call see the same target; no target
        // yields false.
        HandwritingTarget input = this.target;
        return input != null && input.previewHandwritingGesture(gesture, cancellationSignal);
    }
}
