/*
 * Captures the ten arguments of one PlayerScreen call plus its changed flags, so that invoke can
 * call PlayerScreen again with the same channel count, start index, layout, loaders, preferences,
 * callbacks and extra content. Unlike the outlined-button restart, there is no default mask to
 * carry, and the composer arrives as the first argument of invoke.
 */
package unnamed;

import kotlin.Unit;

/** Restarts PlayerOverlayKt.PlayerScreen with the arguments it was called with. */
public final class PlayerScreenUpdate implements ComposeLambda2 {
    public final int channelCount;
    public final int startIndex;
    public final boolean tvLayout;
    public final ComposeLambda2 loadChannel;
    public final ComposeLambda2 lookupByNumber;
    public final ComposeLambda2 loadPrograms;
    public final PrefsStore prefs;
    public final ChannelCallback onPlayerEvent;
    public final Action onBack;
    public final ContentBuilder extraContent;
    /**
     * The caller's flags as received; invoke sets their lowest bit before each new call, leaving
     * this field as it was.
     */
    public final int changed;

    public PlayerScreenUpdate(int channelCount, int startIndex, boolean tvLayout, ComposeLambda2 loadChannel, ComposeLambda2 lookupByNumber, ComposeLambda2 loadPrograms, PrefsStore prefs, ChannelCallback onPlayerEvent, Action onBack, ContentBuilder extraContent, int changed) {
        this.channelCount = channelCount;
        this.startIndex = startIndex;
        this.tvLayout = tvLayout;
        this.loadChannel = loadChannel;
        this.lookupByNumber = lookupByNumber;
        this.loadPrograms = loadPrograms;
        this.prefs = prefs;
        this.onPlayerEvent = onPlayerEvent;
        this.onBack = onBack;
        this.extraContent = extraContent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is never read, and the composer is cast to Composer, so any other
        // object fails here; saved flags of 6 become 7.
        PlayerOverlayKt.PlayerScreen(channelCount, startIndex, tvLayout, loadChannel, lookupByNumber, loadPrograms, prefs, onPlayerEvent, onBack, extraContent, (Composer) composer,
                Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
