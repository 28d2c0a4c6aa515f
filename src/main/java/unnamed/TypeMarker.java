package unnamed;

/** Marker for placeholder types. */
public interface TypeMarker {
}
