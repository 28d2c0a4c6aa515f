package unnamed;

import androidx.media3.common.TrackSelectionParameters;

/** The player's track parameters, as the settings code reads and sets them. */
public interface PlayerModel {
    TrackSelectionParameters trackParameters();

    void setTrackParameters(TrackSelectionParameters parameters);
}
