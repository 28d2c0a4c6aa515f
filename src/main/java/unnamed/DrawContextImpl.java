package unnamed;

/**
 * The canvas and size one draw pass works on. The size packs width in the high 32 bits and height
 * in the low 32, each as float bits. {@link #transform} reaches the same context for clipping.
 */
public final class DrawContextImpl {
    public final DrawTransform transform = new DrawTransform(this);
    private final DrawCanvas canvas;
    private long size;

    public DrawContextImpl(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
