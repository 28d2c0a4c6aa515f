package unnamed;

/** The empty modifier as some screens name it (see EmptyModifier). */
public final class BaseModifier {
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;

    private BaseModifier() {
    }
}
