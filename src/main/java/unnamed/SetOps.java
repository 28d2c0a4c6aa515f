package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** A set with one element more or less, as a new insertion-ordered set (kotlin's Set.plus / minus). */
public final class SetOps {
    private SetOps() {
    }

    public static LinkedHashSet plus(Set set, Object element) {
        LinkedHashSet out = new LinkedHashSet(set);
        out.add(element);
        return out;
    }

    public static LinkedHashSet minus(Set set, Object element) {
        LinkedHashSet out = new LinkedHashSet(set);
        out.remove(element);
        return out;
    }
}
