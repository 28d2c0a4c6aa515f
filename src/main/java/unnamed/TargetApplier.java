package unnamed;

/** The node tree a change-list operation works on, as the operations name it (NodeApplier is one). */
public interface TargetApplier extends Output {
}
