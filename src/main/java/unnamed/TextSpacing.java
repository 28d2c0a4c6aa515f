package unnamed;

/** Modifier.weight as the search results name it (see WeightModifier). */
public final class TextSpacing extends WeightModifier {
    public TextSpacing(float weight, boolean fill) {
        super(weight, fill);
    }
}
