package unnamed;

/** What a draw scope draws with: its draw context (canvas and size). */
public final class DrawState {
    public final DrawContextImpl context;

    public DrawState(DrawContextImpl context) {
        this.context = context;
    }

    /** The packed size being drawn (width float bits high, height low). */
    public long size() {
        return context.getSize();
    }
}
