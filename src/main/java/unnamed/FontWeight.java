package unnamed;

/** A font weight from 100 (thin) to 900 (black); 400 is normal. */
public class FontWeight {
    public static final FontWeight MEDIUM = new FontWeight(500);
    public static final FontWeight medium = MEDIUM;
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
