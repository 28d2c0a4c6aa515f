package unnamed;

/** A font weight from 100 (thin) to 900 (black); 400 is normal. */
public class FontWeight {
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight MEDIUM = new FontWeight(500);
    public static final FontWeight medium = MEDIUM;
    public final int weight;
    public final int k;

    /** Compares by weight: negative when this is lighter than other, 0 when equal, positive when heavier. */
    public int compareWeight(FontWeight other) {
        return Integer.compare(weight, other.weight);
    }

    public FontWeight(int weight) {
        this.weight = weight;
        this.k = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
