package unnamed;

/**
 * How a value remembered with rememberSaveable outlives a restart. This kit keeps the value object
 * itself (Effects.rememberSaveable), so a saver only names the kind of value saved.
 */
public interface StateSaver {
}
