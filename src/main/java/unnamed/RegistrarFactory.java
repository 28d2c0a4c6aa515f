package unnamed;

/** Makes a component's instance from the components it can look up (Firebase's ComponentFactory). */
public interface RegistrarFactory {
    Object dispatch(ComponentLookup lookup);
}
