package unnamed;

/** A layout-node setter, as some screens type it (see NodeSetter). */
public interface NodeUpdate {
}
