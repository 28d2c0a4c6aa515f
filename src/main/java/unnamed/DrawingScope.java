package unnamed;

/** A scope that draws: its draw context gives the canvas and the size being drawn (see ContentDrawScope). */
public interface DrawingScope {
    DrawContextImpl getDrawContext();
}
