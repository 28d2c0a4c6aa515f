/*
 * Immutable holder of a font weight, an italic flag and an index. The weight is narrowed to a
 * short when stored.
 */
package unnamed;

public final class FontWeightStyle {
    public final short weight;
    public final boolean italic;
    public final int index;

    public FontWeightStyle(int weight, int index, boolean italic) {
        this.weight = (short) weight;
        this.italic = italic;
        this.index = index;
    }
}
