/*
 * Keeps a named registry of elements in four parallel lists that share one index per element, with
 * a set guarding against duplicate names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ElementRegistry {
    public final String name;
    public final ArrayList names;
    public final HashSet nameSet;
    public final ArrayList handlers;
    public final ArrayList defaults;
    public final ArrayList flags;

    public ElementRegistry(String str) {
        this.name = str;
        this.names = new ArrayList<>();
        this.nameSet = new HashSet<>();
        this.handlers = new ArrayList<>();
        this.defaults = new ArrayList<>();
        this.flags = new ArrayList<>();
    }

    /**
     * Adds the name, the handler, an empty default and a false flag at the same index. nameSet.add
     * returns false for a repeated name, which instead goes to ExecutionHelper.fail and leaves all
     * lists unchanged.
     */
    public static void registerElement(ElementRegistry elementRegistry, String str, ElementHandler elementHandler) {
        if (elementRegistry.nameSet.add(str)) {
            elementRegistry.names.add(str);
            elementRegistry.handlers.add(elementHandler);
            elementRegistry.defaults.add(EmptyItems.INSTANCE);
            elementRegistry.flags.add(Boolean.FALSE);
            return;
        }
        ExecutionHelper.fail("Element with name '", str, "' is already registered in ", elementRegistry.name);
    }
}
