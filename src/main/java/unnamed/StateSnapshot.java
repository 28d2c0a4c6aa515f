package unnamed;

/**
 * A pointer event as it comes in, before the change producer ({@link PointerChangeProducer}) turns
 * it into one change per pointer; the pointer pass (ComponentHandle.refreshState) only hands it on.
 */
public interface StateSnapshot {
}
