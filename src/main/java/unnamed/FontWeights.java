package unnamed;

/** Font weights as some screens name them (see FontWeight). */
public final class FontWeights {
    public static final FontWeight medium = FontWeight.MEDIUM;
    public static final FontWeight bold = new FontWeight(700);

    private FontWeights() {
    }
}
