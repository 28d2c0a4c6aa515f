package unnamed;

import androidx.media3.common.TrackSelectionParameters;

/** Track selection parameters of the player (media3 TrackSelectionParameters), built from a TrackSelectionBuilder. */
public class TrackSelectionParams extends TrackSelectionParameters {
    public TrackSelectionParams(TrackSelectionBuilder builder) {
        super(builder);
    }
}
