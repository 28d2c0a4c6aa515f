package unnamed;

/**
 * Gives implementers the shared Constants instance through one field.
 */
public interface Defaults {
    Constants defaults = Constants.INSTANCE;
    /** The platform's default font family. */
    TextStyle2 fontFamily = new DefaultFontFamily();
}
