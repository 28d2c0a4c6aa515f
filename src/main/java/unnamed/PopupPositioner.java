package unnamed;

/** A handle's reference point as the handles pick it (see MenuState2). */
public final class PopupPositioner extends MenuState2 {
    public PopupPositioner(float xFraction, float yFraction) {
        super(xFraction, yFraction);
    }
}
