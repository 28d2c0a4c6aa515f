package unnamed;

/** What a scratch drawing draws with: density, layout direction, the canvas and the packed size (width and height float bits). */
public final class DrawParams {
    public ScreenDensity density;
    public LayoutDirection layoutDir;
    public DrawCanvas canvasHolder;
    public long sizeKey;
}
