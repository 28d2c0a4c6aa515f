package unnamed

/** The account screens' view model as the purchase, refresh and sign-in flows (PurchaseFlow.kt) name it. */
typealias AccountViewModel = PremiumViewModel

/** The ready account state as the account refresh (AccountRefresh) names it. */
typealias ReadyState = AuthState.Ready

/** The ready state's entitlement as the account refresh reads it. */
val AuthState.Ready.subscription: Entitlement? get() = info

/** A copy of the ready state with another entitlement ([AuthState.Ready.info]). */
fun AuthState.Ready.copy(subscription: Entitlement?): AuthState.Ready = copy(info = subscription)

/** The store status a purchase starts from, cached in the model once loaded ([PremiumViewModel.storeState]). */
val PremiumViewModel.prefsStore: kotlinx.coroutines.flow.MutableStateFlow<Subscription?> get() = storeState
