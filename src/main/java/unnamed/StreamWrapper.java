package unnamed;

/** Wraps an input source with the codec it is read with. */
public interface StreamWrapper {
    WrappedSource wrap(InputSource source);
}
