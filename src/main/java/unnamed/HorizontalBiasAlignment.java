package unnamed;

/** A horizontal alignment by bias, used across a Column: only the horizontal bias counts (see Alignment.START). */
public final class HorizontalBiasAlignment extends Alignment {
    public HorizontalBiasAlignment(float bias) {
        super(bias, -1.0f);
    }
}
