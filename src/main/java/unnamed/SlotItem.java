package unnamed;

/** An item handed to a slot callback that only acknowledges it. */
public final class SlotItem {
}
