package unnamed;

/** A font weight as the player overlay names it (see FontWeight). */
public final class FontWeightValue extends FontWeight {
    public static final FontWeightValue BOLD = new FontWeightValue(700);
    public static final FontWeightValue REGULAR = new FontWeightValue(400);
    public static final FontWeightValue normal = REGULAR;

    public FontWeightValue(int weight) {
        super(weight);
    }
}
