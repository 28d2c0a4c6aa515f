package unnamed;

/** Size modifiers as the parental-rating rows call them. */
public final class SingletonFactories {
    private SingletonFactories() {
    }

    /** The row fills this fraction of the available width. */
    public static Modifier applyWeightModifier(EmptyModifier modifier, float fraction) {
        return Modifiers.fillMaxWidth(modifier, fraction);
    }

    /** A fixed width in dp. */
    public static Modifier Sized(EmptyModifier modifier, float widthDp) {
        return Modifiers.width(modifier, widthDp);
    }
}
