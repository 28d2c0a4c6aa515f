package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** An unmodifiable set of ints. */
public final class IntSet {
    public final Set<Integer> values;

    private IntSet(Set<Integer> values) {
        this.values = values;
    }

    /** The set of the {@code count} values that follow. */
    public static IntSet of(int count, int... values) {
        Set<Integer> set = new LinkedHashSet<>();
        for (int i = 0; i < count && i < values.length; i++) set.add(values[i]);
        return new IntSet(Collections.unmodifiableSet(set));
    }
}
