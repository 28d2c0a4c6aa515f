/*
 * Stores the panel's arguments so the composer can run the panel again on its own, without its
 * caller. Each restart passes the same arguments and the stored change bits.
 */
package unnamed;

import kotlin.Unit;

/** Restarts PlayerOverlayKt.TrackSelectionPanel with the arguments it was called with. */
public final class TrackSelectionPanelUpdate implements ComposeLambda2 {
    public final boolean expanded;
    public final TrackGroupSet tracks;
    public final TrackSelectionCallback onSelect;
    public final Action onDismiss;
    public final int changed;

    public TrackSelectionPanelUpdate(boolean expanded, TrackGroupSet tracks, TrackSelectionCallback onSelect, Action onDismiss, int changed) {
        this.expanded = expanded;
        this.tracks = tracks;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // OR-ing 1 into changed sets the force bit, and updateChangedFlags then adjusts the bits
        // for the restarted call.
        PlayerOverlayKt.TrackSelectionPanel(expanded, tracks, onSelect, onDismiss, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
