package unnamed;

/**
 * Gives implementers the shared Constants instance through one field.
 */
public interface Defaults {
    Constants defaults = Constants.INSTANCE;
}
