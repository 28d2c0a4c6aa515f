package unnamed;

/** The composition locals a node takes, as the build's short name calls them (LocalMap is one). */
public interface x63 {
}
