package unnamed;

/** An edit that inserts text at the cursor (replacing the selection); the cursor then moves by newCursorPosition as the input method counts it. */
public final class CommitText {
    public final String text;
    public final int newCursorPosition;

    public CommitText(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
