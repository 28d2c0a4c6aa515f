package unnamed;

/** A collector's place in a shared flow (kotlinx's SharedFlowSlot), as a collect frame keeps it between suspensions. */
public interface Cursor {
}
