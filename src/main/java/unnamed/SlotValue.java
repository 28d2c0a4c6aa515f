package unnamed;

/** The saveable-state registry of one key of a SaveableStateHolder (see SlotRegistry). */
public final class SlotValue {
}
