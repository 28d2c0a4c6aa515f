package unnamed;

/** One of the decode step's inputs that its frame (ContinuationImpl) keeps across a suspension. */
public interface RightOperandType {
}
