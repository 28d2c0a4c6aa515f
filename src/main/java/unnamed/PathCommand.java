package unnamed;

/** A vector path command under another name (see PathNode). */
public abstract class PathCommand extends PathNode {
    protected PathCommand(int kind) {
        super(kind);
    }
}
