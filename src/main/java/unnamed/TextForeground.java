package unnamed;

/** What a span style paints text with, as the style blend reads it (see ForegroundStyle). */
public interface TextForeground {
    long color();
}
