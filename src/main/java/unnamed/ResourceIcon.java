package unnamed;

/** An icon given by its drawable resource id. */
public final class ResourceIcon {
    public final int resourceId;

    public ResourceIcon(int resourceId) {
        this.resourceId = resourceId;
    }
}
