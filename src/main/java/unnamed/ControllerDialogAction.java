package unnamed;

/**
 * A screen button's click that switches its dialogs (ComposeLambda kind 12): shows the dialog of
 * the first state and closes the one of the second. The controller and kind tag are kept.
 */
public final class ControllerDialogAction implements Action {
    public final ScreenController controller;
    public final MutableState show;
    public final MutableState hide;
    public final byte kind;

    public ControllerDialogAction(ScreenController controller, MutableState show, MutableState hide, byte kind) {
        this.controller = controller;
        this.show = show;
        this.hide = hide;
        this.kind = kind;
    }

    @Override
    public Object get() {
        show.setValue(Boolean.TRUE);
        hide.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
