package unnamed;

/** The composer's empty slot marker as the build's short name calls it (CompositionEmpty is one). */
public interface cs4 {
}
