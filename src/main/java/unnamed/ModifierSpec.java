package unnamed;

/** The layout node as some files name it (see UiNode). */
public abstract class ModifierSpec {
}
