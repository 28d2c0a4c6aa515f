package unnamed;

/** Base of content holders; adds nothing of its own. */
public abstract class CollectionFactory {
}
