package unnamed;

/** A composition-local map as the node setters take it (every composer's LocalValueMap is one). */
public interface ea0 {
}
