/*
 * Adds no fields or behaviour to Subscription; it only gives the store response a type of its own.
 */
package unnamed;

import java.util.Map;

/** {@link Subscription} as the API client builds it from GET billing/store. */
public final class StoreStatus extends Subscription {
    public StoreStatus(String plan, String status, String provider, String billingPeriod, String endsAt,
            String trialEndsAt, boolean canBuy, boolean storeOpen, String productId, String accountRef,
            Map<String, String> prices, String cgvVersion, String withdrawalStatement) {
        // All thirteen arguments pass to Subscription unchanged and in the order received, so this
        // parameter order must match its constructor's.
        super(plan, status, provider, billingPeriod, endsAt, trialEndsAt, canBuy, storeOpen, productId, accountRef,
                prices, cgvVersion, withdrawalStatement);
    }
}
