package unnamed;

/** A key and value pair of functions. */
public interface KeyProvider {
    ComposeFunction getKey();

    ComposeFunction getValue();
}
