package unnamed;

/** Font weights as some screens name them; some screens also name the weight type so (see FontWeight). */
public final class FontWeights extends FontWeight {
    public static final FontWeight medium = FontWeight.MEDIUM;
    public static final FontWeight bold = new FontWeight(700);
    public static final FontWeights semiBold = new FontWeights(600);
    public static final FontWeights REGULAR = new FontWeights(400);
    public static final FontWeights NORMAL = REGULAR;
    /** The wordmark's weight, heavier than bold (extra bold). */
    public static final FontWeights STRONG = new FontWeights(800);

    private FontWeights(int weight) {
        super(weight);
    }
}
