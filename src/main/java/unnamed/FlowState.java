package unnamed;

/** A state of the flow collection that its frame (ResumableContinuation5) keeps across a suspension. */
public interface FlowState {
}
