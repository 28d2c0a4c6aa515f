package unnamed;

/** Where setters are registered. */
public interface SetterRegistrar {
}
