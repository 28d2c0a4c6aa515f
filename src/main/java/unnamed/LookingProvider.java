package unnamed;

/**
 * A modifier node that says whether an update of its element should invalidate it (Compose's
 * shouldAutoInvalidate); a node that answers false invalidates itself where needed.
 */
public interface LookingProvider {
    boolean isLooking();
}
