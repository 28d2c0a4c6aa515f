package unnamed;

/** The codec a WrappedSource reads with; standard is the default one. */
public final class Codecs {
    public static final Codecs standard = new Codecs();

    private Codecs() {
    }
}
