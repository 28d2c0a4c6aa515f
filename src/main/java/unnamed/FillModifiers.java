package unnamed;

/** The fill-max-size modifier (see Modifiers.fillMaxSize), as some screens name it. */
public final class FillModifiers {
    public static final SizeElement fillMax = Modifiers.fillMaxSize;

    private FillModifiers() {
    }
}
