package unnamed;

/** A rectangle in pixels (left, top, right, bottom) as text fields and clips take it; the rect is FocusRequester's. */
public class BoundsRect extends FocusRequester {
    public BoundsRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
