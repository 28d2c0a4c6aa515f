package unnamed;

/** The node tree a change-list operation works on, as the fixup operations name it (TargetApplier is one). */
public interface Output {
}
