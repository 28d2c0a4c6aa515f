package unnamed;

/** Size modifiers as the theme and the player name them (see Sizes). */
public final class Sizing {
    public static final Modifier fillMaxSize = Sizes.FILL_MAX_SIZE;

    private Sizing() {
    }

    public static Modifier fillMaxWidth(Combinable modifier, float fraction) {
        return Sizes.fillMaxWidth(modifier, fraction);
    }

    public static Modifier width(Combinable modifier, float dp) {
        return Sizes.width(modifier, dp);
    }
}
