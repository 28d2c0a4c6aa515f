/*
 * One shared modifier that adds no elements. collect leaves the output list untouched, so it can
 * start or end any chain.
 */
package unnamed;

import java.util.List;

/** The modifier with no elements, where every chain starts. */
public final class EmptyModifier implements Modifier, Padding, PaddingValues, jo2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    /**
     * The same object as INSTANCE, under a lower-case name.
     */
    public static final EmptyModifier instance = INSTANCE;

    private EmptyModifier() {
    }

    @Override
    public void collect(List<ModelSource> out) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
