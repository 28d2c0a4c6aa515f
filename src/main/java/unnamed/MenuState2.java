package unnamed;

/**
 * The point of a selection handle's popup that sits on the handle's position (Compose's
 * HandleReferencePoint), as fractions of the popup's width and height.
 */
public class MenuState2 {
    public final float xFraction;
    public final float yFraction;

    public MenuState2(float xFraction, float yFraction) {
        this.xFraction = xFraction;
        this.yFraction = yFraction;
    }
}
