/*
 * Compose host view whose Content renders the composable lambda currently held in the content
 * state. The shouldCreateComposition flag is what the view reports for creating its composition on
 * attach to a window.
 */
package unnamed;

import android.content.Context;

public final class ComposeHostView extends AttachedView {
    public final StateHolder content;
    public boolean shouldCreateComposition;

    public ComposeHostView(Context context) {
        super(context);
        this.content = CollectionUtils.stateOf(DefaultContent.empty);
    }

    @Override
    public final void Content(int i, Scope3 scope3) {
        scope3.startRestartGroup(576708319);
        // The value 4 marks this instance as changed and 2 as unchanged; the lambda runs unless
        // shouldExecute decides it can be skipped.
        int flags = i | (scope3.changedInstance(this) ? 4 : 2);
        if (scope3.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ((ComposeLambda2) this.content.getValue()).invoke(scope3, 0);
        } else {
            scope3.skipToGroupEnd();
        }
        SourceBuffer sourceBuffer = scope3.endRestartGroup();
        if (sourceBuffer != null) {
            // Registers a RestartLambda for this view and the same i as the restart block of the
            // group just ended.
            sourceBuffer.block = new RestartLambda(this, i, (byte) 17);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }
}
