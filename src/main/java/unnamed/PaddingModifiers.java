package unnamed;

/** Padding of the same amount on both sides of each axis; a set bit of defaults (1 horizontal, 2 vertical) pads 0 there. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static Modifier padding(Combinable modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, 0);
    }

    public static Modifier padding(Combinable modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return Modifiers.padding((Modifier) modifier, h, v, h, v);
    }
}
