/*
 * Zero-argument action on a MainViewModel: mode 1 reloads sources and then restarts the EPG job,
 * and every other mode calls MainViewModel.refreshSources with null; all return Unit.
 */
package unnamed;
import kotlin.Unit;

public final class ModalAction implements ValueSupplier {
    public final byte mode;
    public final MainViewModel target;

    public ModalAction(MainViewModel z, byte b) {
        this.mode = b;
        this.target = z;
    }

    @Override
    public final Object get() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        MainViewModel target = this.target;
        switch (b) {
            case 0:
                // null is passed where UiActionTask mode 14 can pass a set of removed ids.
                MainViewModel.refreshSources(target, null);
                return unit;
            case 1:
                target.reloadSources();
                target.restartEpgJob();
                return unit;
            default:
                MainViewModel.refreshSources(target, null);
                return unit;
        }
    }
}
