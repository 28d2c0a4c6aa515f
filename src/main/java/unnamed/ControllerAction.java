/*
 * A no-argument callback that asks a MainViewModel to open the recent item held in request and
 * then returns UnitResult.INSTANCE.
 */
package unnamed;

public final class ControllerAction implements ValueSupplier {
    public final byte kind;
    public final MainViewModel viewModel;
    public final HomeItem request;

    public ControllerAction(MainViewModel controller, HomeItem request, byte kind) {
        this.kind = kind;
        this.viewModel = controller;
        this.request = request;
    }

    @Override
    public final Object get() {
        // Every case, including the default for any other kind value, makes the same openRecent
        // call, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                this.viewModel.openRecent(this.request);
                return UnitResult.INSTANCE;
            case 1:
                this.viewModel.openRecent(this.request);
                return UnitResult.INSTANCE;
            case 2:
                this.viewModel.openRecent(this.request);
                return UnitResult.INSTANCE;
            default:
                this.viewModel.openRecent(this.request);
                return UnitResult.INSTANCE;
        }
    }
}
