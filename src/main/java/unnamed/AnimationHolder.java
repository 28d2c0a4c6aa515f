package unnamed;

/** The state an animated value shows (AnimatableValue.holder): reading {@link #state} gives its current value. */
public final class AnimationHolder {
    public final ObservableState state;

    public AnimationHolder(ObservableState state) {
        this.state = state;
    }
}
