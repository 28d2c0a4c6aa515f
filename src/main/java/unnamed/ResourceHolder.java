package unnamed;

/** Holds a resource to release when its owner goes away; null when there is none. */
public final class ResourceHolder {
    public Releasable resource;
}
