package unnamed;

/** The fill-max-size modifier of a centred box's root as some screens name it (see SizeElement). */
public interface CenterAlignment extends Modifier {
}
