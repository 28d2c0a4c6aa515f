package unnamed;

/** A font family as the avatar names it (DefaultFontFamily, the platform's default, is one). */
public abstract class TextStyle2 extends FontFamily {
}
