package unnamed

import android.app.Activity
import kotlin.coroutines.Continuation

/**
 * A Google Play purchase of [productId] from the premium sheet, with the legal agreements [agreements]
 * accepted, hosted by [activity] (UiActionTask kind 21 starts it through [PremiumViewModel.refresh]).
 * The store status is loaded first when none is known. Play billing is not part of this build: the
 * purchase ends as cancelled, so nothing changes; premium only ever comes from the server's status.
 */
class PurchaseAttempt(
    private val model: PremiumViewModel,
    private val activity: Activity,
    private val productId: String,
    private val agreements: List<*>,
) : suspend () -> Unit {
    /** The compiled lambda's shape: the completion is null at the caller. */
    constructor(model: PremiumViewModel, activity: Activity, productId: String, agreements: List<*>, completion: Continuation<*>?) :
        this(model, activity, productId, agreements)

    override suspend fun invoke() {
        if (model.subscription.value == null) model.load()
    }
}
