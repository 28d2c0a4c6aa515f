package unnamed;

/** A family of fonts that text is set in (DefaultFontFamily: the platform's default). */
public abstract class FontFamily {
}
