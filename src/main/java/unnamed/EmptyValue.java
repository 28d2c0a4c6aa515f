package unnamed;

/** The type SourceComposables gives the empty-slot value (see CompositionEmpty). */
public interface EmptyValue {
}
