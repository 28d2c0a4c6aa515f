package unnamed;

/** Where fetched image data came from. */
public enum DataOrigin {
    NETWORK
}
