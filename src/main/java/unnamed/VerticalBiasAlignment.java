package unnamed;

/** A vertical alignment by bias, used across a Row: only the vertical bias counts (see Alignment.TOP). */
public final class VerticalBiasAlignment extends Alignment {
    public VerticalBiasAlignment(float bias) {
        super(-1.0f, bias);
    }
}
