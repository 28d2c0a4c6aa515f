package unnamed;

/** The map from ripples to the host views (ap3) of a ripple container (zo3); kind tells the compiled users apart. */
public final class v63 {
    public final byte kind;

    public v63(byte kind) {
        this.kind = kind;
    }
}
