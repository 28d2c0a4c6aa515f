package unnamed

import android.app.Activity
import com.android.billingclient.api.BillingClient

/**
 * The premium model's actions as [PremiumViewModel.launch] / [PremiumViewModel.refresh] run them.
 * Built with a request (the message actions' consent posts) it awaits that request. Built with an
 * activity, a plan and the legal agreement keys it is a purchase: the agreements are recorded
 * (POST consents, context "purchase", the plan as detail), the store is asked to sell the plan, and
 * the account's store status is loaded again, so premium follows what the backend says and nothing
 * is unlocked on the device (the billing stand-in answers unpaid). The completion is not kept.
 */
class PurchaseFlow private constructor(
    private val model: PremiumViewModel,
    private val request: (suspend () -> Any?)?,
    private val activity: Activity?,
    private val plan: String?,
    private val agreements: List<*>?,
) : suspend () -> Unit {
    constructor(model: PremiumViewModel, request: suspend () -> Any?, completion: kotlin.coroutines.Continuation<*>?, extra: Any?) :
        this(model, request, null, null, null)

    constructor(model: PremiumViewModel, activity: Activity, plan: String, agreements: List<*>, completion: kotlin.coroutines.Continuation<*>?) :
        this(model, null, activity, plan, agreements)

    override suspend fun invoke() {
        if (request != null) {
            request.invoke()
            return
        }
        RemoteFetchCoroutine(model, "purchase", plan!!, agreements, null, 0).invoke()
        BillingClient().launchBillingFlow(activity!!, plan)
        model.load()
    }
}
