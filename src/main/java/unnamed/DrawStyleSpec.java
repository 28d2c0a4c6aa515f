package unnamed;

/** How a shape or text is drawn (Compose's DrawStyle): filled (FillStyle) or stroked. */
public abstract class DrawStyleSpec {
}
