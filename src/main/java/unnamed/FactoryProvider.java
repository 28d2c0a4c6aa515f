package unnamed;

/** Supplies the factory a SelectedFactory uses. */
public interface FactoryProvider {
}
