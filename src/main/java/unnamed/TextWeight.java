package unnamed;

/** A font weight as the avatars and source screens name it, ordered by weight (see FontWeight). */
public final class TextWeight extends FontWeight implements Comparable<TextWeight> {
    public static final TextWeight label = new TextWeight(500);
    public static final TextWeight BOLD = new TextWeight(700);
    /** The lightest weight drawn bold when the font has no bold face (Material's FontSynthesis). */
    public static final TextWeight BOLD_THRESHOLD = new TextWeight(600);

    public TextWeight(int weight) {
        super(weight);
    }

    @Override
    public int compareTo(TextWeight other) {
        return Integer.compare(weight, other.weight);
    }
}
