package unnamed;

/** What a text field holds: its text and the cursor position in it. */
public final class TextValue {
    public final String text;
    public final int cursor;

    public TextValue(String text, int cursor) {
        this.text = text;
        this.cursor = cursor;
    }
}
