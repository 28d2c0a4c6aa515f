package unnamed;

/** The token a factory is made with; it carries nothing. */
public final class FactoryToken {
}
