package unnamed;

/** The key hash setter of a layout node as the build's short name calls it (KeyHashSetter is one). */
public interface e90 {
}
