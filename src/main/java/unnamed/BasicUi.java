package unnamed;

/** The app's basic pieces as some screens name them: background modifier and styled text. */
public final class BasicUi {
    /** Text colour when the caller gives none. */
    static final long TEXT = Colors.color(0xFFFFFFFFL);

    private BasicUi() {
    }

    public static Modifier background(Combinable modifier, long color, Shape shape) {
        return Modifiers.background((Modifier) modifier, color, shape);
    }

    /**
     * Text in one of three variants (the kind): 0 a single-style label with no line limit, 1 a
     * title on one line, 2 a description on up to two lines; longer text ends in an ellipsis.
     * Bits of {@code defaults} mark the arguments left out: 2 the size (16 sp), 4 the colour
     * (white), 8 the weight (normal), 32 the modifier.
     */
    public static void styledText(int kind, int changed, int defaults, long fontSize, long color, FontWeight weight,
            Composer composer, Combinable modifier, String text) {
        long size = (defaults & 2) != 0 || fontSize == 0 ? TextStyle.sp(16) : fontSize;
        long textColor = (defaults & 4) != 0 || color == 0 ? TEXT : color;
        int fontWeight = (defaults & 8) != 0 || weight == null ? 400 : weight.weight;
        Modifier base = (defaults & 32) != 0 || modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        int maxLines = kind == 1 ? 1 : kind == 2 ? 2 : Integer.MAX_VALUE;
        TextStyle style = new TextStyle(textColor, size, fontWeight, false, null, 0, 0, -1, false, false);
        emit(composer, BoxMeasurePolicy.DEFAULT, Modifiers.text(base, text, style, textColor, maxLines, true, kind != 0));
    }

    /** Emits a leaf layout node with the policy and modifier. */
    static void emit(Composer composer, MeasurePolicy policy, Modifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(policy, NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(modifier, NodeSetter.SET_MODIFIER);
        composer.endNode(true);
    }

    /** A gradient background over the whole rectangle (see Drawing.backgroundBrush). */
    public static Modifier backgroundBrush(Combinable modifier, LinearGradientBrush brush) {
        return Drawing.backgroundBrush(modifier, brush);
    }
}
