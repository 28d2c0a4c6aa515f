package unnamed;

/** The slots a change-list operation edits (SlotBuffer); the tree composer edits its groups itself, so it hands its operations none. */
public interface SlotEditor extends Tx {
}
