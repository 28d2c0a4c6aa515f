package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The label inside a premium screen's button (row scope, composer, changed): "Manage subscription"
 * while the content state's plan is a paid one, "Go Premium" otherwise. The kind tag is kept.
 */
public final class ButtonContent implements Function3 {
    public final ContentState state;
    public final byte kind;

    public ButtonContent(ContentState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        PlanInfo plan = state.plan;
        boolean paid = plan != null && !"free".equals(plan.plan);
        String label = paid ? Localization.localized("G\u00e9rer l'abonnement", "Manage subscription")
                : Localization.localized("Passer \u00e0 Premium", "Go Premium");
        BasicUi.styledText(1, 0, 0, TextStyle.sp(16), TextColor.ON_ACCENT, new FontWeight(600), (Composer) composer, null, label);
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ButtonContent && ((ButtonContent) o).state == state && ((ButtonContent) o).kind == kind;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state) * 31 + kind;
    }
}
