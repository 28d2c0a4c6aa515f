package unnamed;

/** The fill-max-size modifier's type as some screens name it (see SizeElement). */
public interface FillModifier extends Modifier {
}
