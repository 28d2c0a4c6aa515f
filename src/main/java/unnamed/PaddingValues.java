package unnamed;

/** The empty modifier's type under the names screens read it by (see EmptyModifier). */
public interface PaddingValues extends Modifier {
    EmptyModifier EMPTY = EmptyModifier.INSTANCE;
    EmptyModifier empty = EmptyModifier.INSTANCE;
    EmptyModifier NONE = EmptyModifier.INSTANCE;
    EmptyModifier None = EmptyModifier.INSTANCE;
    EmptyModifier ZERO = EmptyModifier.INSTANCE;
    EmptyModifier DEFAULT = EmptyModifier.INSTANCE;
    EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
    EmptyModifier base = EmptyModifier.INSTANCE;
    EmptyModifier standard = EmptyModifier.INSTANCE;
}
