package unnamed;

/** An entry of media metadata (a chapter and the like); kept in memory, not parcelled. */
public interface BaseNode {
}
