package unnamed;

import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;

/** Edits a copy of track selection parameters (media3 TrackSelectionParameters.Builder). */
public class TrackSelectionBuilder extends TrackSelectionParameters.Builder {
    public TrackSelectionBuilder(TrackSelectionParameters initialValues) {
        super(initialValues);
    }

    /** Turns a track type (1 audio, 2 video, 3 text) off or on. */
    public final TrackSelectionBuilder setTypeDisabled(int trackType, boolean disabled) {
        setTrackTypeDisabled(trackType, disabled);
        return this;
    }

    /** Selects the given tracks of a group, replacing any override for that track type. */
    public final TrackSelectionBuilder setOverride(TrackOverrideRef override) {
        setOverrideForType(new TrackSelectionOverride(override.group, override.trackIndices));
        return this;
    }
}
