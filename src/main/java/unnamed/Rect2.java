package unnamed;

/** A float rectangle (FocusRequester) under the name the context-menu code gives it. */
public class Rect2 extends FocusRequester {
    public Rect2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /** Moved by the packed offset (x high, y low). */
    public final Rect2 translate(long offset) {
        FocusRequester r = translatePacked(offset);
        return new Rect2(r.left, r.top, r.right, r.bottom);
    }
}
