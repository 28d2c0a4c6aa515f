package unnamed;

/** The interactions (press, focus, hover) of one component, from which an indication node is made (see Transformer2). */
public interface TransformSource {
}
