package unnamed;

/** The setter of a layout node's compound key hash under another name (see NodeSetter). */
public final class HashKeySetter extends NodeSetter {
    public static final HashKeySetter INSTANCE = new HashKeySetter();

    private HashKeySetter() {
        super(KEY_HASH);
    }
}
