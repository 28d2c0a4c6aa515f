package unnamed;

/** An edit deleting before characters before the selection and after characters after it (Compose's DeleteSurroundingTextCommand). */
public final class DeleteSurroundingText {
    public final int before;
    public final int after;

    public DeleteSurroundingText(int before, int after) {
        this.before = before;
        this.after = after;
    }
}
