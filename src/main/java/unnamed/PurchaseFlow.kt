/*
 * Suspend callables that each run one account or storage step when invoked: preparing a purchase
 * from the current subscription, refreshing account status and entries, signing in with a
 * device-limit retry dialog, reading stored data with recovery on corruption, and transforming
 * stored data with a conditional write. The first three work through AccountViewModel, reading its
 * api and writing results into its observable values such as status, dialog and screenState, while
 * the last two go through LocalStore and write with writeData.
 */
package unnamed

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class PurchaseFlow(
    private val model: AccountViewModel,
    private val activity: Activity,
    private val productId: String,
    private val products: List<*>,
) : suspend () -> Unit {
    /** The compiled lambda's shape: the completion is null at the caller (UiActionTask kind 21). */
    constructor(model: AccountViewModel, activity: Activity, productId: String, products: List<*>, completion: Continuation<*>?) :
        this(model, activity, productId, products)

    override suspend fun invoke() {
        // A subscription already held in prefsStore is reused; only when it is null is one fetched
        // from the API and stored there for later calls.
        val current = model.prefsStore.value ?: model.api.fetchCurrent().also { model.prefsStore.value = it }
        when (awaitPurchase(current)) {
            BillingResult.PENDING -> model.pendingMessage.value = Localizer.text(
                "Paiement en attente : Premium s’activera dès que Google Play l’aura confirmé.",
                "Payment pending: Premium starts as soon as Google Play confirms it.",
            )
            BillingResult.CANCELLED -> {}
        }
    }

    // No purchase is launched here; every attempt ends as cancelled.
    private fun awaitPurchase(current: Subscription): BillingResult = BillingResult.CANCELLED
}

class AccountRefresh(
    private val model: AccountViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.status.value = model.api.fetchStatus()
        model.entries.value = model.api.fetchAccount().entries
        val state = model.screenState.value
        // On any other screen state, status and entries are still updated but fetchSubscription is
        // never called.
        if (state !is ReadyState) return
        val subscription = model.fetchSubscription()
        // Keep the known subscription when the lookup returns nothing.
        model.screenState.value = state.copy(subscription = subscription ?: state.subscription)
    }
}

class SignInFlow(
    private val model: AccountViewModel,
    private val signIn: suspend () -> SignInResult,
    private val retry: (suspend () -> Unit)?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val dialog = model.dialog
        // The saved email is read before signIn runs, so the comparison is against the account
        // used before this sign-in.
        val savedEmail = model.api.prefs.savedEmail()
        try {
            val result = signIn()
            dialog.value = null
            if (savedEmail != null && !savedEmail.equals(result.account.email, ignoreCase = true)) {
                model.events.trySend(AccountChanged)
            }
            val account = result.account
            model.applySession(result.session)
            model.accountEnabled.value = account.enabled
            model.syncAccount(account.email, account.confirmed)
        } catch (e: ApiException) {
            // Only the device limit error is shown to the user, and only when a retry is possible.
            if (e.code != "DEVICE_LIMIT" || retry == null) throw e
            val message = e.message ?: ""
            // A null exception message becomes an empty string; the dialog carries the retry
            // callable wrapped with the model and the number 1.
            dialog.value = DeviceLimitDialog(message, e.details, RetryAction(model, retry, 1))
        }
    }
}

class ReadOrRecover(
    private val data: DataRef,
    private val store: LocalStore,
    private val version: VersionRef,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            data.value = store.connection.readScope(ReadStep(3, null))
            version.value = store.coordinator().currentVersion()
        } catch (e: CorruptedDataException) {
            // Unreadable data: write the current value back and take the resulting version.
            version.value = store.writeData(data.value, true)
        }
    }
}

class TransformAndWrite(
    private val store: LocalStore,
    private val context: CoroutineContext,
    private val transform: suspend (Any?) -> Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val snapshot = store.readState(true) as Snapshot
        val newData = withContext(context) { transform(snapshot.value) }
        // The stored hash detects data that was changed in place.
        if ((snapshot.value?.hashCode() ?: 0) != snapshot.storedHash) {
            throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        }
        // An equal result skips the write, yet is still returned.
        if (snapshot.value != newData) {
            store.writeData(newData, true)
        }
        return newData
    }
}
