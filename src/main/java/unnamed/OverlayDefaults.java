package unnamed;

/** Defaults of vector group parameters (TextOverlayStyle): the stability marker its builder reads. */
public final class OverlayDefaults {
    public static final int marker = 0;

    private OverlayDefaults() {
    }
}
