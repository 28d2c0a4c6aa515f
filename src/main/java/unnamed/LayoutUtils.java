package unnamed;

/**
 * Base of small value classes told apart by a kind byte (kind 4: a font source, such as an asset
 * file or a font buffer).
 */
public class LayoutUtils {
    public final byte kind;

    public LayoutUtils(byte kind) {
        this.kind = kind;
    }
}
