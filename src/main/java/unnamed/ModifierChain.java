package unnamed;

/** The modifier chain as the code-entry and list screens name it (see Modifier; every Modifier is one). */
public interface ModifierChain extends Combinable {
}
