/*
 * Collects the interfaces, dependencies, factory and flags of a Component and checks them before
 * building it. Constructors fix the provided interfaces. addDependency then rejects any dependency
 * on one of them, and build produces the Component only once a factory has been set.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;

public final class ComponentBuilder {

    public String name;
    public final HashSet interfaces;
    public final HashSet dependencies;
    public RegistrarFactory factory;
    public final boolean singleton;
    public final HashSet publishes;
    public boolean eager;

    /**
     * The first class is added without the null check that each later class gets.
     */
    public ComponentBuilder(Class cls, Class... classes) {
        this.name = null;
        this.singleton = false;
        this.publishes = new HashSet();
        this.interfaces = new HashSet();
        this.dependencies = new HashSet();
        this.eager = false;
        this.interfaces.add(InterfaceKey.of(cls));
        for (Class anInterface : classes) {
            LayoutUtils.requireNonNull(anInterface, "Null interface");
            this.interfaces.add(InterfaceKey.of(anInterface));
        }
    }

    /**
     * All extra keys are null-checked before any is added, so a null key fails before the set
     * changes.
     */
    public ComponentBuilder(InterfaceKey ifaceKey, InterfaceKey... ifaceKeys) {
        this.name = null;
        this.singleton = false;
        this.publishes = new HashSet();
        this.interfaces = new HashSet();
        this.dependencies = new HashSet();
        this.eager = false;
        this.interfaces.add(ifaceKey);
        for (InterfaceKey interfaceKey : ifaceKeys) {
            LayoutUtils.requireNonNull(interfaceKey, "Null interface");
        }
        Collections.addAll(this.interfaces, ifaceKeys);
    }

    /**
     * Only the dependency's key is checked, so a component cannot depend on any interface it
     * provides; such a dependency is reported through Diagnostics.error and not stored.
     */
    public final void addDependency(Dependency dependency) {
        if (!this.interfaces.contains(dependency.key)) {
            this.dependencies.add(dependency);
            return;
        }
        Diagnostics.error("Components are not allowed to depend on interfaces they themselves provide.");
    }

    public final Component build() {
        if (this.factory != null) {
            // The interface and dependency sets are copied, so later builder changes do not reach
            // the Component; eager and singleton are passed as 1 or 0, and publishes is passed as
            // is.
            return new Component(this.name, new HashSet(this.interfaces), new HashSet(this.dependencies), this.eager ? 1 : 0, this.singleton ? 1 : 0, this.factory, this.publishes);
        }
        // Without a factory there is no Component: a warning is logged and the caller receives
        // null.
        Diagnostics.warn("Missing required property: factory.");
        return null;
    }

}
