package unnamed;

/**
 * Which selection handle a text field shows (Compose's HandleState). None: no handle; a text
 * field enters it whenever its text changes (see StateActionHandler).
 */
public enum LoadState {
    None
}
