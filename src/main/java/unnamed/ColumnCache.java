package unnamed;

/**
 * The horizontal position a caret keeps while it moves up and down through lines of different
 * lengths (null: none yet; any other move clears it).
 */
public final class ColumnCache {
    public Float cachedX;
}
