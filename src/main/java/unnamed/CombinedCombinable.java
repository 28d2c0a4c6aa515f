package unnamed;

/** Two modifier chains one after the other, as Combinable names it (see CombinedModifier). */
public final class CombinedCombinable extends CombinedModifier {
    public CombinedCombinable(Combinable outer, Combinable inner) {
        super((Modifier) outer, (Modifier) inner);
    }
}
