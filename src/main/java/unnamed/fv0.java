package unnamed;

/** A composition local as the node setters read it from a local map (every CompositionLocal is one). */
public interface fv0 {
}
