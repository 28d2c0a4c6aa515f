package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/** List helpers (kotlin.collections style). */
public class ListHelper {
    /** The first element; throws NoSuchElementException for an empty list. */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** The last element (see Lists.last). */
    public static Object last(List list) {
        return Lists.last(list);
    }

    /**
     * kotlin's joinToString with the compiled default mask: bit 0 the separator (", "), bit 1 the
     * prefix and bit 2 the postfix (""), bit 5 the transform (none); a transform is a Function1.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int defaults) {
        StringBuilder out = new StringBuilder((defaults & 2) != 0 || prefix == null ? "" : prefix);
        String sep = (defaults & 1) != 0 || separator == null ? ", " : separator.toString();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                out.append(sep);
            }
            first = false;
            Object shown = (defaults & 32) != 0 || transform == null ? item : ((kotlin.jvm.functions.Function1) transform).invoke(item);
            out.append(shown);
        }
        return out.append((defaults & 4) != 0 || postfix == null ? "" : postfix).toString();
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform,
            int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    /** A read-only set of the elements in their order (kotlin toSet). */
    public static java.util.Set toSet(Iterable elements) {
        return CollectionUtils.copy(elements);
    }

    /** A new list with the elements in iteration order (kotlin's toList). */
    public static List toList(Iterable elements) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        return list;
    }

    /** The first element, or null for an empty list. */
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** kotlin's take(n): the first count elements (all when there are fewer). */
    public static List take(int count, List list) {
        return new java.util.ArrayList(list.subList(0, Math.min(count, list.size())));
    }

    /** kotlin's drop(n): the elements after the first count (none when there are fewer). */
    public static List tail(int count, List list) {
        return new java.util.ArrayList(list.subList(Math.min(count, list.size()), list.size()));
    }

    /** {@link #plus(java.util.Collection, Iterable)} under the name the trace builder calls. */
    public static List concat(List first, List second) {
        return plus(first, second);
    }

    /** kotlin's Collection.plus(Iterable): a new list of the first's items, then the second's. */
    public static java.util.ArrayList plus(java.util.Collection first, Iterable second) {
        return CollectionUtils.plus(first, second);
    }

    /** kotlin's Collection.plus(element): a new list of the collection's items, then the element. */
    public static java.util.ArrayList plus(java.util.Collection first, Object element) {
        java.util.ArrayList result = new java.util.ArrayList(first.size() + 1);
        result.addAll(first);
        result.add(element);
        return result;
    }

    /** The last element, or null for an empty list. */
    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
