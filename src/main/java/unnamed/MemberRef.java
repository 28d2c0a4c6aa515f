package unnamed;

/** A bound reference to a one-argument method (viewModel::setCleanNames) used as a switch's callback (see FunctionRef). */
public final class MemberRef extends FunctionRef implements ChannelCallback {
    public MemberRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
