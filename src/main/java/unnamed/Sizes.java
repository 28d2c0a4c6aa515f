package unnamed;

/** Size modifiers as the player overlay and source screens name them (see Modifiers). */
public final class Sizes {
    public static final FillModifier FILL_MAX_SIZE = Modifiers.FILL_MAX_SIZE;

    private Sizes() {
    }

    public static Modifier fillMaxWidth(Combinable modifier, float fraction) {
        return Modifiers.fillMaxWidth((Modifier) modifier, fraction);
    }

    public static Modifier aspectRatio(Combinable modifier, float ratio) {
        return AspectRatioElement.aspectRatio(modifier, ratio);
    }

    public static Modifier fillWidth(Combinable modifier) {
        return fillMaxWidth(modifier, 1.0F);
    }

    public static Modifier fillMaxHeight(Combinable modifier, float fraction) {
        return Modifiers.fillMaxHeight((Modifier) modifier, fraction);
    }

    public static Modifier width(Combinable modifier, float dp) {
        return Modifiers.width((Modifier) modifier, dp);
    }

    public static Modifier height(Combinable modifier, float dp) {
        return Modifiers.height((Modifier) modifier, dp);
    }

    public static Modifier size(Combinable modifier, float dp) {
        return Modifiers.size((Modifier) modifier, dp);
    }

    /** At most {@code maxDp} wide, no lower bound. */
    /** At most maxDp wide (widthIn with only a maximum). */
    public static Modifier widthAtMost(Combinable modifier, float maxDp) {
        return widthIn(modifier, maxDp);
    }

    public static Modifier widthIn(Combinable modifier, float maxDp) {
        return Modifiers.sizeIn((Modifier) modifier, Float.NaN, Float.NaN, maxDp, Float.NaN);
    }
}
