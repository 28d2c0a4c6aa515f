package unnamed;

/**
 * emoji2's configuration (FontRequestEmojiCompatConfig) as LocalLookup.createEmojiConfig makes it:
 * the emoji font is loaded through loader from the system's emoji font provider.
 */
public final class EmojiConfig {
    public final FontLoader loader;

    public EmojiConfig(FontLoader loader) {
        this.loader = loader;
    }
}
