package unnamed;

/** The terms update's Continue (kind 0): the account's host accepts the pending consents. */
public final class SignOutLambda implements ValueSupplier {
    public final PremiumViewModel host;
    public final byte kind;

    public SignOutLambda(PremiumViewModel host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object get() {
        host.acceptPendingConsents();
        return UnitValue.INSTANCE;
    }
}
