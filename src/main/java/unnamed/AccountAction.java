package unnamed;

/**
 * An action of the account screen (kind 3, "Connect a TV or device"): opens the pairing screen,
 * where the code shown on the other screen is entered.
 */
public final class AccountAction implements Action {
    public final PremiumViewModel viewModel;
    public final MutableState destination;
    public final byte kind;

    public AccountAction(PremiumViewModel viewModel, MutableState destination, byte kind) {
        this.viewModel = viewModel;
        this.destination = destination;
        this.kind = kind;
    }

    @Override
    public Object get() {
        destination.setValue(Destination.PAIR);
        return kotlin.Unit.INSTANCE;
    }
}
