package unnamed;

/** The owner of a saved-state registry (androidx's SavedStateRegistryOwner) an AndroidView holder is handed. */
public interface rr3 {
}
