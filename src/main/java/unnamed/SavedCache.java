package unnamed;

/** The layer properties a graphics-layer block sets: the scale on both axes, 1 by default. */
public final class SavedCache {
    public float scaleX = 1f;
    public float scaleY = 1f;

    public void setScale(float scale) {
        scaleX = scale;
        scaleY = scale;
    }
}
