package unnamed;

/**
 * A row of the account screen that opens a sub-screen: sets the screen's destination (kind 0 categories,
 * 1 languages, 2 notifications, 3 parental control, 5 devices).
 */
public final class NavigateAction implements Action {
    public final MutableState destination;
    public final byte kind;

    public NavigateAction(MutableState destination, byte kind) {
        this.destination = destination;
        this.kind = kind;
    }

    @Override
    public Object get() {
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
            default:
                destination.setValue(Destination.DEVICES);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
