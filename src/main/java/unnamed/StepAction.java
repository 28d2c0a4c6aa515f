package unnamed;

/**
 * A sign-in flow button that moves to another step, clearing the last error and message first:
 * kind 6 the welcome screen's "create an account", 7 its "sign in", 8 "forgotten password".
 */
public final class StepAction implements Action {
    private final PremiumViewModel viewModel;
    private final MutableState step;
    private final byte kind;

    public StepAction(PremiumViewModel viewModel, MutableState step, byte kind) {
        this.viewModel = viewModel;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object get() {
        viewModel.clearMessages();
        step.setValue(kind == 6 ? AuthStep.CREATE_ACCOUNT : kind == 7 ? AuthStep.SIGN_IN : AuthStep.FORGOT_PASSWORD);
        return UnitResult.INSTANCE;
    }
}
