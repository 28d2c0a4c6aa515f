package unnamed;

/** What a composable hands to createNode, as most screens name it (see UiNodeFactory). */
public abstract class NodeFactory {
}
