package unnamed;

/** The slots a change-list operation edits; this composer edits its groups itself, so it hands the operations none. */
public interface SlotEditor {
}
