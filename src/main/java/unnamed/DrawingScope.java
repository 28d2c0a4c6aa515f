package unnamed;

/** A scope that draws: its draw context gives the canvas and the size being drawn (see ContentDrawScope). */
public interface DrawingScope extends DrawCallbackScope {
    DrawContextImpl getDrawContext();
}
