package unnamed;

/** Gives a density packed in a long (see PackedDensity). */
public interface DensityHolder {
    long density();
}
