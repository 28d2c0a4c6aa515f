/*
 * Keeps view model entries by key in insertion order. clear empties the map, then calls clear on
 * each former entry. toString prints the simple class name, the hash in hex and the key set.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class KeyedViewModelStore {

    public final LinkedHashMap viewModels = new LinkedHashMap();

    public final void clear() {
        LinkedHashMap viewModels = this.viewModels;
        // The loop reads values from the map CollectionUtils.copyOf returned before
        // viewModels.clear() ran, so former entries are still reached.
        Map copy = CollectionUtils.copyOf(viewModels);
        viewModels.clear();
        for (ViewModelEntry value : (Collection<ViewModelEntry>) copy.values()) {
            value.clear();
        }
    }

    @Override
    public final String toString() {
        String simpleName = ReflectionHolder.forClass(KeyedViewModelStore.class).getSimpleName();
        // Falls back to the literal name when reflection gives no simple name.
        String className = simpleName == null ? "ViewModelStore" : simpleName;
        int hashCode = hashCode();
        RadixValidator.checkRadix(16);
        String hex = Integer.toString(hashCode, 16);
        hex.getClass();
        // Keys print in insertion order as a set.
        Set allKeys = ListHelper.toSet((Iterable) viewModels.keySet());
        StringBuilder sb = new StringBuilder(className);
        sb.append("@");
        sb.append(hex);
        sb.append("(keys=");
        sb.append(allKeys);
        sb.append(")");
        return sb.toString();
    }
}
