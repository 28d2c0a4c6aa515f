package unnamed;

/**
 * Turns a pointer event into the changes of its pointers against the event before
 * (PointerInputChangeEventProducer), positions taken through the owner.
 */
public interface PointerChangeProducer {
    MergeResult mergeStates(StateSnapshot event, ComposeOwner owner);
}
