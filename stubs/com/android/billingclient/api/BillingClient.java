// Stand-in for Google Play Billing (not served by any registry): no store is reachable here, so every
// purchase answers BILLING_UNAVAILABLE and nothing is ever paid.
package com.android.billingclient.api;

import android.app.Activity;

public final class BillingClient {
    /** Play Billing's response code for a store that cannot be reached. */
    public static final int BILLING_UNAVAILABLE = 3;

    /** Starts buying {@code productId} from {@code activity}: always unpaid. */
    public int launchBillingFlow(Activity activity, String productId) {
        return BILLING_UNAVAILABLE;
    }
}
