/*
 * Replays a call of the player's channel information panel so a restart can redraw it. The
 * constructor keeps the channel detail, position, total, programme list, tracks and the caller's
 * changed flags. invoke hands them back, together with the composer it receives.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/** Restarts PlayerOverlayKt.ChannelInfoPanel with the arguments it was called with. */
public final class ChannelInfoPanelUpdate implements ComposeLambda2 {
    public final ChannelDetail detail;
    public final int position;
    public final int total;
    public final List programs;
    public final TrackGroupSet tracks;
    public final int changed;

    public ChannelInfoPanelUpdate(ChannelDetail detail, int position, int total, List programs, TrackGroupSet tracks, int changed) {
        this.detail = detail;
        this.position = position;
        this.total = total;
        this.programs = programs;
        this.tracks = tracks;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument is ignored. The saved flags get their lowest bit set before
        // Composer.updateChangedFlags adjusts them.
        PlayerOverlayKt.ChannelInfoPanel(detail, position, total, programs, tracks, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
