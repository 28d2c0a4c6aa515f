package unnamed;

/** A length in density-independent pixels (dp). */
public final class Dimension {
    public final float value;

    public Dimension(float value) {
        this.value = value;
    }
}
