package unnamed;

/** Content held by ContentWrapper2. */
public interface WrappedContent {
}
