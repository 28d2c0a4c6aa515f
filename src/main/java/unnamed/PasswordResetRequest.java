/*
 * Submits a password reset from the email, code and password states. The step state goes back to
 * signing in only when the view model runs the callback it is given.
 */
package unnamed;

import kotlin.Unit;

/** The new-password step's submit (kind 2): sets the password with the mailed code, then goes back to signing in. */
public final class PasswordResetRequest implements Action {
    private final PremiumViewModel viewModel;
    private final MutableState email;
    private final MutableState code;
    private final MutableState password;
    private final MutableState step;
    private final byte kind;

    public PasswordResetRequest(PremiumViewModel viewModel, MutableState email, MutableState code, MutableState password, MutableState step,
            byte kind) {
        this.viewModel = viewModel;
        this.email = email;
        this.code = code;
        this.password = password;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The states are read when get runs, not when the action is built, so the latest typed
        // values are sent. The kind byte is not read here.
        viewModel.resetPassword((String) email.getValue(), (String) code.getValue(), (String) password.getValue(), () -> {
            step.setValue(AuthStep.SIGN_IN);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
