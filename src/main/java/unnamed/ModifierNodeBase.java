package unnamed;

/** A modifier node as some files name it (see NodeBase). */
public abstract class ModifierNodeBase extends NodeBase {
}
