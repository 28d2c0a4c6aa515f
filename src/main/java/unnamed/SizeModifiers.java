package unnamed;

/** Size modifiers as some screens name them (see Modifiers). */
public final class SizeModifiers {
    /** Modifier.fillMaxSize as the channel menu names it. */
    public static final SizeElement fillMaxSize = Modifiers.fillMaxSize;
    public static final SizeElement FILL_MAX_SIZE = Modifiers.fillMaxSize;

    private SizeModifiers() {
    }

    public static Modifier size(Combinable modifier, float dp) {
        return Modifiers.size((Modifier) modifier, dp);
    }

    public static Modifier width(Combinable modifier, float dp) {
        return Modifiers.width((Modifier) modifier, dp);
    }

    public static Modifier height(Combinable modifier, float dp) {
        return Modifiers.height((Modifier) modifier, dp);
    }

    public static Modifier fillWidth(Combinable modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillMaxWidth(Combinable modifier, float fraction) {
        return Modifiers.fillMaxWidth((Modifier) modifier, fraction);
    }

    public static Modifier sizeIn(Combinable modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return Modifiers.sizeIn((Modifier) modifier, minWidth, minHeight, maxWidth, maxHeight);
    }

    /** sizeIn whose set bits of defaults leave a bound unspecified: 1 min width, 2 min height, 4 max width, 8 max height. */
    public static Modifier sizeInMasked(Combinable modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        float n = Float.NaN;
        return sizeIn(modifier, (defaults & 1) != 0 ? n : minWidth, (defaults & 2) != 0 ? n : minHeight,
                (defaults & 4) != 0 ? n : maxWidth, (defaults & 8) != 0 ? n : maxHeight);
    }

    /** defaultMinSize: at least minWidth by minHeight dp, no upper bound. */
    public static Modifier withMinSize(Combinable modifier, float minWidth, float minHeight) {
        return sizeIn(modifier, minWidth, minHeight, Float.NaN, Float.NaN);
    }

    public static final SizeElement fill = Modifiers.fillMaxSize;

    public static Modifier fillMaxHeight(Combinable modifier, float fraction) {
        return Modifiers.fillMaxHeight((Modifier) modifier, fraction);
    }
}
