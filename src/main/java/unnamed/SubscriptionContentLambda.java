package unnamed;

import kotlin.Unit;

/**
 * The content of the premium screen's second consent box (kind 26): the waiver of the withdrawal
 * period, in the store's own words (the subscription's withdrawal statement) when it gives them.
 */
public final class SubscriptionContentLambda implements ComposeLambda2 {
    public final Subscription subscription;
    public final byte kind;

    public SubscriptionContentLambda(Subscription subscription, byte kind) {
        this.subscription = subscription;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        Typography typography = (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        String statement = subscription == null ? null : subscription.withdrawalStatement;
        if (statement == null || statement.trim().isEmpty()) {
            statement = L10n.localized("Je demande l\u2019acc\u00e8s imm\u00e9diat \u00e0 Premium et renonce \u00e0 mon droit de r\u00e9tractation de 14 jours.",
                    "I ask for Premium to start at once and give up my 14-day right of withdrawal.");
        }
        Texts.text(statement, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
