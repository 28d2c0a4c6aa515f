package unnamed;

import androidx.media3.common.TrackSelectionParameters;

/** Builder of TrackParams as the player overlay names it (see TrackSelectionBuilder). */
public final class TrackParamsBuilder extends TrackSelectionBuilder {
    public TrackParamsBuilder(TrackSelectionParameters initialValues) {
        super(initialValues);
    }
}
