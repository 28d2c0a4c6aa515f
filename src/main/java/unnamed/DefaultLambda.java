package unnamed;

/**
 * A semantics block that a surface adds to its node: it marks the node a traversal group, so
 * accessibility services read the surface's content together before moving on. The kind byte
 * is the compiled lambda's; the surface's is 29.
 */
public class DefaultLambda implements ComposeFunction {
    public final byte kind;

    public DefaultLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsReceiver) receiver).set(SemanticsKeys.traversalGroup, Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
