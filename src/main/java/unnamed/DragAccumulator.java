package unnamed;

/** The running sum of a vertical drag, as a fraction of the area's height (the player's volume and brightness gesture). */
public final class DragAccumulator {
    private float value;

    public float get() {
        return value;
    }

    public void set(float value) {
        this.value = value;
    }
}
