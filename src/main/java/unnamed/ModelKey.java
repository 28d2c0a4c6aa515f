package unnamed;

/** The key (interaction source) a combined clickable is built for; ElementFactory compares it for equality. */
public class ModelKey {
}
