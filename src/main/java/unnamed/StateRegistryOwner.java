package unnamed;

/** An owner of a saved-state registry; its class names the creation-extras key that carries one. */
public interface StateRegistryOwner {
}
