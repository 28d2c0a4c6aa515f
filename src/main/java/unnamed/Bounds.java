package unnamed;

/** A rectangle in float pixels (left, top, right, bottom) as some nodes name it (see FocusRequester, the float rect). */
public final class Bounds extends FocusRequester {
    public Bounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
