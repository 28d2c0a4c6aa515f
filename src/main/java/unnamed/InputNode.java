package unnamed;

/**
 * A modifier node that text input sessions are started from (Compose's
 * PlatformTextInputModifierNode): TextInputSessions.establishSession runs a session for it while it
 * is attached, and TextInputBridge routes the keyboard calls through the node it holds.
 */
public abstract class InputNode extends NodeBase {
    /** The node whose attached state a session checks before it starts: this node itself. */
    public final NodeBase getState() {
        return this;
    }
}
