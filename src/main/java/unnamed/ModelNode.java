package unnamed;

/** A modifier node as element bases name it (see NodeBase). */
public abstract class ModelNode extends NodeBase {
}
