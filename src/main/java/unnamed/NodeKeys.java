package unnamed;

/** The layout node's compound key hash set, as the theme's rows name it (see HashUpdates). */
public final class NodeKeys {
    private NodeKeys() {
    }

    public static void setKeyHash(int hash, Composer composer, Object setter, Composer same) {
        HashUpdates.setHash(hash, composer, setter, same);
    }
}
