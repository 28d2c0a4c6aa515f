package unnamed;

/** The lazy-list key of a title to resume (a ResumeItem): "r" and its id. kind is the compiled variant. */
public final class ItemKeyFactory implements ComposeFunction {
    public final byte kind;

    public ItemKeyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return "r".concat(((ResumeItem) item).id);
    }
}
