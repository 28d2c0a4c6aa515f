package unnamed;

/** Track selection parameters as the player overlay names them (see TrackSelectionParams). */
public final class TrackParams extends TrackSelectionParams {
    public TrackParams(TrackParamsBuilder builder) {
        super(builder);
    }
}
