package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable pieces of the account forms: passwordLabel is the password field's label. */
public final class AccountComposables {
    public static final ComposableContent passwordLabel = new ComposableContent(-1398213741, false, (Function2) (composer, changed) -> {
        Texts.Text(LocalizedText.of("Mot de passe", "Password"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null,
                (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    });

    private AccountComposables() {
    }
}
