package unnamed;

/** The setter of a layout node's compound key hash, as some screens name it (see NodeSetter). */
public final class KeyHashSetter extends NodeSetter implements KeySetter, HashSetter, e90, HashKey {
    public static final KeyHashSetter INSTANCE = new KeyHashSetter();

    private KeyHashSetter() {
        super(KEY_HASH);
    }
}
