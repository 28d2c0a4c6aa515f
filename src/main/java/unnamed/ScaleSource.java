package unnamed;

/** An animation vector: one float a dimension of the animated value. */
public final class ScaleSource {
    public final float[] values;

    public ScaleSource(float... values) {
        this.values = values;
    }
}
