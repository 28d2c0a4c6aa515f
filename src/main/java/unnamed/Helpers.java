package unnamed;

/** Shared helpers: the rectangle shape (see AppShapes) and library warnings to the log (media3 Log). */
public final class Helpers {
    public static final Shape rectangleShape = AppShapes.rectangle;

    private Helpers() {
    }

    /** A warning in the log under the tag (media3 Log.w). */
    public static void warn(String tag, String message) {
        androidx.media3.common.util.Log.w(tag, message);
    }
}
