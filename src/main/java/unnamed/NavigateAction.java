package unnamed;

/**
 * A row of the account screen that opens a sub-screen: sets the screen's destination (kind 0 categories,
 * 1 languages, 2 notifications, 3 parental control, 4 the Premium page, 5 devices). Built with the premium view model,
 * kind 5 is the e-mail check step's "Verify": the destination state holds the typed code.
 */
public final class NavigateAction implements Action {
    public final MutableState destination;
    public final byte kind;
    public final PremiumViewModel viewModel;

    public NavigateAction(MutableState destination, byte kind) {
        this(null, destination, kind);
    }

    public NavigateAction(PremiumViewModel viewModel, MutableState destination, byte kind) {
        this.viewModel = viewModel;
        this.destination = destination;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (viewModel != null) {
            viewModel.verifyEmail((String) destination.getValue());
            return kotlin.Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                destination.setValue(Destination.CATEGORIES);
                break;
            case 1:
                destination.setValue(Destination.LANGUAGES);
                break;
            case 2:
                destination.setValue(Destination.NOTIFICATIONS);
                break;
            case 3:
                destination.setValue(Destination.PARENTAL);
                break;
            case 4:
                destination.setValue(Destination.STORE);
                break;
            default:
                destination.setValue(Destination.DEVICES);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
