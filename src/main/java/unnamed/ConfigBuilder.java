package unnamed;

/** A configuration being built, held by ConfigHolder until it is replaced. */
public final class ConfigBuilder {
}
