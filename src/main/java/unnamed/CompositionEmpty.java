package unnamed;

/** The value rememberedValue returns for a slot that holds nothing yet, under its callers' names. */
public final class CompositionEmpty {
    public static final CompositionEmpty EMPTY = new CompositionEmpty();
    public static final CompositionEmpty VALUE = EMPTY;
    public static final CompositionEmpty INSTANCE = EMPTY;
    public static final CompositionEmpty empty = EMPTY;
    public static final CompositionEmpty marker = EMPTY;
    public static final CompositionEmpty sentinel = EMPTY;

    private CompositionEmpty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
