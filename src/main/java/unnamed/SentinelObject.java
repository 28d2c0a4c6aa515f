package unnamed;

/** The text field transform that shows the text as typed (VisualTransformation.None). */
public final class SentinelObject implements VisualTransform {
    public static final SentinelObject NONE = new SentinelObject();

    private SentinelObject() {
    }

    @Override
    public CharSequence filter(CharSequence text) {
        return text;
    }
}
