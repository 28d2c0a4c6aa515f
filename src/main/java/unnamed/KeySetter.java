package unnamed;

/** The node's key-hash setter as some screens name it (see KeyHashSetter). */
public interface KeySetter {
}
