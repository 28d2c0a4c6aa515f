package unnamed;

import kotlin.Unit;

/**
 * A submit button of the sign-in flow: kind 0 creates the account and 2 signs in with the e-mail
 * and password states; kind 1 asks for a password reset code for the e-mail, then moves the step
 * state to the new-password step.
 */
public final class AuthRequest implements Action {
    private final PremiumViewModel viewModel;
    private final MutableState email;
    private final MutableState second;
    private final byte kind;

    public AuthRequest(PremiumViewModel viewModel, MutableState email, MutableState second, byte kind) {
        this.viewModel = viewModel;
        this.email = email;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        String address = (String) email.getValue();
        if (kind == 1) {
            viewModel.requestPasswordReset(address, () -> {
                second.setValue(AuthStep.NEW_PASSWORD);
                return Unit.INSTANCE;
            });
        } else {
            viewModel.signInWithPassword(address, (String) second.getValue(), kind == 0);
        }
        return Unit.INSTANCE;
    }
}
