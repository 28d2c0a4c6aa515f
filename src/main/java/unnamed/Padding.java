package unnamed;

/**
 * The empty modifier's type as some screens name it (NONE), with the padding modifiers as the
 * premium screens call them. In the *Default forms bits of {@code defaults} mark the sides left out
 * (bit 0 the first, …), which get 0 dp.
 */
public interface Padding extends Modifier {
    EmptyModifier NONE = EmptyModifier.INSTANCE;

    static Modifier all(Combinable modifier, float dp) {
        return Modifiers.padding((Modifier) modifier, dp);
    }

    static Modifier symmetric(Combinable modifier, float horizontal, float vertical) {
        return Modifiers.padding((Modifier) modifier, horizontal, vertical, horizontal, vertical);
    }

    static Modifier symmetricDefault(Combinable modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return symmetric(modifier, h, v);
    }

    /**
     * PaddingValues with the compiled default mask: start, top and bottom in dp, the end side 0; bit 0
     * of defaults leaves out the start, bit 1 the top (0 dp).
     */
    static PaddingElement valuesDefault(float start, float top, float bottom, int defaults) {
        return new PaddingElement((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top, 0f, bottom, false);
    }

    static Modifier sidesDefault(Combinable modifier, float start, float top, float end, float bottom, int defaults) {
        return Modifiers.padding((Modifier) modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }
}
