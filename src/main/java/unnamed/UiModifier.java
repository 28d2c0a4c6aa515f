package unnamed;

/** The modifier chain as some screens name it (see Modifier). */
public interface UiModifier extends Combinable {
}
