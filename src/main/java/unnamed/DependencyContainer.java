package unnamed;

/** Where a component factory gets the instance registered for a (qualified) interface (Firebase's ComponentContainer.get). */
public interface DependencyContainer extends ComponentLookup {
    Object get(InterfaceKey key);
}
