package unnamed;

/** A set of options handed to a component. */
public interface OptionSet {
}
