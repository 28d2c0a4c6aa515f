package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The header item over a list screen (scope, composer, changed): a "Back" text button that runs
 * onBack; the focus requester is on it, so the screen can put the focus there when it opens
 * (kind 0 a sectioned list, 2 the profiles list).
 */
public final class HeaderContent implements Function3 {
    public final FocusRequesterTarget focusRequester;
    public final ValueSupplier onBack;
    public final byte kind;

    public HeaderContent(FocusRequesterTarget focusRequester, ValueSupplier onBack, byte kind) {
        this.focusRequester = focusRequester;
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        Modifier modifier = ComposeBits.focusRequester(FocusModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 8.0f, 0), focusRequester);
        Buttons.textButton(Strings.localized("Retour", "Back"), modifier, true, null, false, onBack, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
