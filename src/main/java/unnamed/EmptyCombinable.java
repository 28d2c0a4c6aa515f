package unnamed;

import java.util.List;

/** The modifier with no elements as some files name it (see EmptyModifier). */
public final class EmptyCombinable implements Modifier {
    public static final EmptyCombinable INSTANCE = new EmptyCombinable();

    private EmptyCombinable() {
    }

    @Override
    public void collect(List<ModelSource> out) {
    }
}
