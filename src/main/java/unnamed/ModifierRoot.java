package unnamed;

import java.util.List;

/** The empty modifier under the name some screens start their chains from (see EmptyModifier). */
public final class ModifierRoot implements Modifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();
    public static final ModifierRoot EMPTY = INSTANCE;
    public static final ModifierRoot empty = INSTANCE;

    private ModifierRoot() {
    }

    @Override
    public void collect(List<ModelSource> out) {
    }

    @Override
    public Modifier then(Combinable other) {
        return other instanceof Modifier ? (Modifier) other : Modifier.super.then(other);
    }
}
