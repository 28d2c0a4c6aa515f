package unnamed;

/** How an image is fitted to a target size (Coil's Scale): FILL covers it, FIT fits inside it. */
public enum SizeConfig {
    FILL, FIT
}
