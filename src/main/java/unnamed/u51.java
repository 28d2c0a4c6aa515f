package unnamed;

/**
 * Layout node updates and the icon under the build's short name: U sets a node property (see
 * NodeUpdater.set), Q settles the node's key hash, h draws a vector icon (see ComposeCalls.icon); C and B
 * are a text field value's text before and after its selection, at most maxChars of it.
 */
public final class u51 {
    private u51() {
    }

    public static void U(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void Q(Composer composer) {
        NodeUpdater.syncKeyHash(composer);
    }

    public static void h(rn1 icon, String contentDescription, float sizeDp, long tint, Composer composer, int changed, int defaults) {
        ComposeCalls.icon((TextStyle3) icon, contentDescription, sizeDp, tint, composer, changed, defaults);
    }

    public static AnnotatedString C(TextFieldValue value, int maxChars) {
        int min = TextRange.getMin(value.selection);
        return new AnnotatedString(value.text.text.substring(Math.max(0, min - maxChars), min));
    }

    public static AnnotatedString B(TextFieldValue value, int maxChars) {
        int max = TextRange.getMax(value.selection);
        String text = value.text.text;
        return new AnnotatedString(text.substring(max, (int) Math.min((long) max + maxChars, text.length())));
    }
}
