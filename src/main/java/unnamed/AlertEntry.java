package unnamed;

/** An entry that FilterNode filters test. */
public interface AlertEntry {
}
