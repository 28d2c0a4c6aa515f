package unnamed;

/** A text foreground of one packed colour, as the style blend builds it (see SolidForeground). */
public final class ColorSpec extends SolidForeground {
    public ColorSpec(long color) {
        super(color);
    }
}
