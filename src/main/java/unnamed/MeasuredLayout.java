package unnamed;

/** A measured child's size in pixels, as the layouts read it (MeasuredContent and LayoutNode are ones). */
public abstract class MeasuredLayout {
    public int width;
    public int height;
}
