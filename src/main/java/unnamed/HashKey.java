package unnamed;

/** The setter of a layout node's compound key hash, as the channel row types it (see KeyHashSetter). */
public interface HashKey {
}
