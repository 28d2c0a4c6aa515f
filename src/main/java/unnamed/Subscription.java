package unnamed;

import java.util.Map;

/**
 * The account's store status (GET billing/store): plan and status ("free" when not given), who
 * bills it, billing period, end and trial end dates, whether a purchase is possible, whether the
 * Google Play store is open, the product id, the account reference, prices by period, and the
 * terms' version and withdrawal statement. {@code period}, {@code endDate}, {@code sku},
 * {@code planLabel} and {@code autoRenew} are the premium screens' names for billing period, end
 * date, product id, plan and whether it can be bought.
 */
public class Subscription {
    public final String plan;
    public final String status;
    public final String provider;
    public final String billingPeriod;
    public final String endsAt;
    public final String trialEndsAt;
    public final boolean canBuy;
    public final boolean storeOpen;
    public final String productId;
    public final String accountRef;
    public final Map<String, String> prices;
    public final String cgvVersion;
    public final String withdrawalStatement;

    public final String period;
    public final String endDate;
    public final String sku;
    public final String planLabel;
    public final boolean autoRenew;
    /** The trial's end date (trialEndsAt) as the premium screens name it. */
    public final String trialEnd;

    public Subscription(String plan, String status, String provider, String billingPeriod, String endsAt,
            String trialEndsAt, boolean canBuy, boolean storeOpen, String productId, String accountRef,
            Map<String, String> prices, String cgvVersion, String withdrawalStatement) {
        this.plan = plan;
        this.status = status;
        this.provider = provider;
        this.billingPeriod = billingPeriod;
        this.endsAt = endsAt;
        this.trialEndsAt = trialEndsAt;
        this.canBuy = canBuy;
        this.storeOpen = storeOpen;
        this.productId = productId;
        this.accountRef = accountRef;
        this.prices = prices;
        this.cgvVersion = cgvVersion;
        this.withdrawalStatement = withdrawalStatement;
        this.period = billingPeriod;
        this.endDate = endsAt;
        this.sku = productId;
        this.planLabel = plan;
        this.autoRenew = canBuy;
        this.trialEnd = trialEndsAt;
    }
}
