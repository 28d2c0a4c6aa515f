package unnamed;

/** The player surface's semantics block (kind 8): the surface is an image for accessibility services. */
public final class ClickCallback implements ComposeFunction {
    public final byte kind;

    public ClickCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsReceiver) receiver).set(SemanticsKeys.role, new Role(5));
        return kotlin.Unit.INSTANCE;
    }
}
