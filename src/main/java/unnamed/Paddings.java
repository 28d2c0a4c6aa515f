package unnamed;

/** Padding modifiers as some screens name them (see Modifiers). */
public final class Paddings {
    private Paddings() {
    }

    public static Modifier padding(Combinable modifier, float allDp) {
        return Modifiers.padding((Modifier) modifier, allDp);
    }

    /** Padding on each side; bits of {@code defaults} mark the sides left out (0 dp), bit 0 the start. */
    /** paddingSides under the name the main screen's banner calls it by. */
    public static Modifier padding(Combinable modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingSides(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingSides(Combinable modifier, float start, float top, float end, float bottom, int defaults) {
        return Padding.sidesDefault(modifier, start, top, end, bottom, defaults);
    }

    /** The same padding on all four sides. */
    public static Modifier all(Combinable modifier, float allDp) {
        return Modifiers.padding((Modifier) modifier, allDp);
    }

    /** Horizontal padding on start and end, vertical padding on top and bottom. */
    public static Modifier symmetric(Combinable modifier, float horizontal, float vertical) {
        return Padding.symmetricDefault(modifier, horizontal, vertical, 0);
    }

    /** Calls onChanged with the focus state whenever it changes (see Modifiers.onFocusChanged). */
    public static Modifier onFocusChanged(Combinable modifier, ChannelCallback onChanged) {
        return Layouts.onFocusChanged(modifier, onChanged);
    }

    /** Horizontal and vertical padding; bit 0 of {@code defaults} leaves out the horizontal, bit 1 the vertical. */
    public static Modifier paddingWithDefaults(Combinable modifier, float horizontal, float vertical, int defaults) {
        return Padding.symmetricDefault(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingAll(Combinable modifier, float allDp) {
        return Modifiers.padding((Modifier) modifier, allDp);
    }

    /**
     * Content padding PaddingValues(horizontal, vertical) as compiled with its defaults mask: bit 0
     * leaves the horizontal out, bit 1 the vertical (0 dp). The given horizontal value did not
     * survive compilation; it is the 16 dp the rail titles are inset by.
     */
    public static PaddingSpec paddingValuesOf(int defaults) {
        float horizontal = (defaults & 1) != 0 ? 0f : 16f;
        return new PaddingElement(horizontal, 0f, horizontal, 0f, false);
    }

    /**
     * Content padding given start, top and bottom (end 0); set bits 0 and 1 of {@code defaults}
     * leave start and top out (0 dp).
     */
    public static PaddingSpec paddingValuesSides(float start, float top, float bottom, int defaults) {
        return new PaddingElement((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top, 0f, bottom, false);
    }

    /** Horizontal and vertical padding (see paddingWithDefaults). */
    public static Modifier paddingSymmetric(Combinable modifier, float horizontal, float vertical, int defaults) {
        return paddingWithDefaults(modifier, horizontal, vertical, defaults);
    }

    /** Horizontal and vertical padding (see symmetric). */
    public static Modifier paddingSymmetric(Combinable modifier, float horizontal, float vertical) {
        return symmetric(modifier, horizontal, vertical);
    }

    /** paddingWithDefaults under the name the channel options call it by. */
    public static Modifier paddingSymmetricPartial(Combinable modifier, float horizontal, float vertical, int defaults) {
        return paddingWithDefaults(modifier, horizontal, vertical, defaults);
    }

    /** paddingSides under the name the channel options call it by. */
    public static Modifier paddingPartial(Combinable modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingSides(modifier, start, top, end, bottom, defaults);
    }
}
