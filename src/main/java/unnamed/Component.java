package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * A registered component (Firebase's Component): the interfaces it provides, what it depends on,
 * how it is instantiated (0 lazy, 1 eager) and its type (0 value, 1 set element), the factory that
 * makes it and the events it publishes. Built by ComponentBuilder.
 */
public final class Component {
    public final String name;
    public final Set providedInterfaces;
    public final Set dependencies;
    public final int instantiation;
    public final int type;
    public final RegistrarFactory factory;
    public final Set publishedEvents;

    public Component(String name, Set providedInterfaces, Set dependencies, int instantiation, int type, RegistrarFactory factory, Set publishedEvents) {
        this.name = name;
        this.providedInterfaces = Collections.unmodifiableSet(providedInterfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = Collections.unmodifiableSet(publishedEvents);
    }

    @Override
    public String toString() {
        return "Component<" + providedInterfaces + ">{" + instantiation + ", type=" + type + ", deps=" + dependencies + "}";
    }
}
