package unnamed;

/** A layout-node property setter as some screens name it (every NodeSetter is one). */
public interface ComposeSlot {
}
