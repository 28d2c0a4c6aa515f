/*
 * Re-runs one of two ComposeHelpers2 channel panes with the arguments stored at construction, so a
 * pane can be composed again on its own. The kind byte chooses the helper, invoke takes the
 * composer as its first argument, and the second argument is not used.
 */
package unnamed;

import kotlin.Unit;

/** Restarts a channel pane with the arguments it was called with: kind 0 ComposeHelpers2.expandedChannel, kind 1 channelPicker. */
public final class ChannelPaneRestarter implements ComposeLambda2 {
    public final Object subject;
    public final boolean tv;
    public final Object callback;
    public final int changed;
    /**
     * Only 0 and 1 are handled; invoke throws IllegalStateException for any other value, and
     * subject and callback must match the types its branch casts them to.
     */
    public final byte kind;

    public ChannelPaneRestarter(Object subject, boolean tv, Object callback, int changed, byte kind) {
        this.subject = subject;
        this.tv = tv;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Scope3 scope = (Scope3) composer;
        switch (kind) {
            case 0:
                // Each branch ORs 1 into the stored flags before Composer.updateChangedFlags, so
                // the pane never gets the flags exactly as first recorded.
                ComposeHelpers2.expandedChannel((PlaybackSnapshot) subject, tv, (ValueSupplier) callback, scope, Composer.updateChangedFlags(changed | 1));
                break;
            case 1:
                ComposeHelpers2.channelPicker((MainViewModel) subject, tv, (ComposeFunction) callback, scope, Composer.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
