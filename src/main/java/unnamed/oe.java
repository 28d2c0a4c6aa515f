package unnamed;

/** A node property setter as the build's short name calls it (NodeSetter is one). */
public interface oe {
}
