package unnamed;

/** The animation a swipeable settles with, as its state hands it out. */
public final class FloatSource {
    public final Animations.Spec spec;

    public FloatSource(Animations.Spec spec) {
        this.spec = spec;
    }
}
