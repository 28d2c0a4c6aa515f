package unnamed;

/** An input source with the codec it is read with. */
public final class WrappedSource {
    public final Object source;
    public final Codecs codecs;

    public WrappedSource(Object source, Codecs codecs) {
        this.source = source;
        this.codecs = codecs;
    }
}
