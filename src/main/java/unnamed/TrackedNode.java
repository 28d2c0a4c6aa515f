package unnamed;

/** A modifier node whose observers stop once it is detached (isAttached tells). */
public abstract class TrackedNode extends NodeBase {
}
