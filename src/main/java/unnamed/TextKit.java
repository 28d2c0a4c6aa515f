package unnamed;

/** The text composable (see BasicUi.styledText) and the media-session hookup, under the names the source and player screens call them by. */
public final class TextKit {
    private TextKit() {
    }

    /** A line of text in the given size, colour and weight (kind, changed and defaults as BasicUi.styledText takes them). */
    public static void basicText(int kind, int changed, int defaults, long fontSize, long color, FontWeight weight,
            Composer composer, Combinable modifier, String text) {
        BasicUi.styledText(kind, changed, defaults, fontSize, color, weight, composer, modifier, text);
    }

    /** Lets session's controls (media keys, system) drive player. */
    public static void attachSession(androidx.media3.common.Player player, MediaSessionHolder session) {
        session.attach(player);
    }
}
