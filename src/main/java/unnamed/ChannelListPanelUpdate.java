/*
 * Replays a call of the player's channel list panel so a restart can redraw it. The constructor
 * keeps the expanded state, channel count, current index and selected key. It also keeps the
 * window loader, the selection and dismiss callbacks, and the changed flags. invoke passes them
 * all back with the composer.
 */
package unnamed;

import kotlin.Unit;

/** Restarts PlayerOverlayKt.ChannelListPanel with the arguments it was called with. */
public final class ChannelListPanelUpdate implements ComposeLambda2 {
    public final boolean expanded;
    public final int channelCount;
    public final int currentIndex;
    public final String selectedKey;
    public final ComposeFunction loadWindow;
    public final ChannelCallback onChannelSelected;
    public final Action onDismiss;
    /**
     * These are the flags of the first call, kept unchanged so that each replay starts from them.
     */
    public final int changed;

    public ChannelListPanelUpdate(boolean expanded, int channelCount, int currentIndex, String selectedKey, ComposeFunction loadWindow, ChannelCallback onChannelSelected, Action onDismiss, int changed) {
        this.expanded = expanded;
        this.channelCount = channelCount;
        this.currentIndex = currentIndex;
        this.selectedKey = selectedKey;
        this.loadWindow = loadWindow;
        this.onChannelSelected = onChannelSelected;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Replays ignore the second argument. The kept flags get bit 0 set and then pass through
        // Composer.updateChangedFlags.
        PlayerOverlayKt.ChannelListPanel(expanded, channelCount, currentIndex, selectedKey, loadWindow, onChannelSelected, onDismiss, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
