package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The effects of the composition, on the real kotlinx.coroutines, the main dispatcher and the main frame clock:
 * launchedEffect starts its block when its group is first remembered or its key changes and
 * cancels it when the key changes or the group leaves; disposableEffect runs its effect the same way
 * and its dispose result when leaving; sideEffect runs after each successful composition;
 * rememberCoroutineScope hands out a scope (CachedContextProvider) cancelled when its group leaves; collectAsState keeps a
 * MutableState up to date with a flow while its group is composed.
 */
object Effects {
    /** The context effects and remembered scopes run in: the main thread, with the main frame clock. */
    private val effectContext = Dispatchers.Main + MainFrameClock

    private class LaunchedEffectImpl(private val block: Any) : RememberCallbacks {
        private var job: Job? = null

        override fun onComplete() {
            // A ComposeFunction block runs as StandaloneJob.suspending makes it (kotlin's cast takes it for a
            // one-argument function).
            @Suppress("UNCHECKED_CAST")
            val body: suspend CoroutineScope.() -> Unit =
                if (block is ComposeFunction) StandaloneJob.suspending(block) else block as (suspend CoroutineScope.() -> Unit)
            job = CoroutineScope(effectContext).launch(block = body)
        }

        override fun onFailure() {
            job?.cancel(ScopeLeftCompositionException(1))
            job = null
        }

        override fun onCancellation() = onFailure()
    }

    private class DisposableEffectImpl(private val effect: Any) : RememberCallbacks, EffectScope {
        private var onDispose: Any? = null

        override fun onComplete() {
            @Suppress("UNCHECKED_CAST")
            onDispose = (effect as (Any?) -> Any?)(this)
        }

        override fun onFailure() {
            when (val d = onDispose) {
                is Runnable -> d.run()
                is Function0<*> -> d.invoke()
            }
            onDispose = null
        }

        override fun onCancellation() {}
    }

    private class CollectEffect(private val flow: Flow<*>, private val target: MutableState) : RememberCallbacks {
        private var job: Job? = null

        override fun onComplete() {
            job = CoroutineScope(effectContext).launch { flow.collect { target.setValue(it) } }
        }

        override fun onFailure() {
            job?.cancel(ScopeLeftCompositionException(1))
            job = null
        }

        override fun onCancellation() = onFailure()
    }

    /** A backend message shown as a dialog (see Announcements). */
    @JvmStatic
    fun AnnouncementDialog(announcement: Announcement, onOpen: ValueSupplier, onDismiss: ValueSupplier, composer: Composer, changed: Int) =
        Announcements.dialog(announcement, onOpen, onDismiss, composer, changed)

    /** A backend message shown as a banner card (see Announcements). */
    @JvmStatic
    fun AnnouncementBanner(announcement: Announcement, onOpen: ValueSupplier, onDismiss: ValueSupplier, modifier: Combinable, composer: Composer, changed: Int) =
        Announcements.banner(announcement, onOpen, onDismiss, modifier, composer, changed)

    /** block is a suspend (scope, continuation) lambda; it restarts when a key changes. */
    @JvmStatic
    fun launchedEffect(block: Any, composer: Composer, key: Any?) = launched(composer, block, key)

    @JvmStatic
    fun launchedEffect2(key1: Any?, key2: Any?, block: Any, composer: Composer) = launched(composer, block, key1, key2)

    @JvmStatic
    fun launchedEffects(keys: Array<Any?>, block: Any, composer: Composer) = launched(composer, block, *keys)

    @JvmStatic
    fun launchedEffectKeys(keys: Array<Any?>, block: Any, composer: Composer) = launched(composer, block, *keys)

    @JvmStatic
    fun launchedEffect3(key1: Any?, key2: Any?, key3: Any?, block: Any, composer: Composer) = launched(composer, block, key1, key2, key3)

    private fun launched(composer: Composer, block: Any, vararg keys: Any?) {
        composer.startReplaceGroup(1036442245)
        var changed = false
        for (key in keys) {
            changed = changed or composer.changed(key)
        }
        val old = composer.rememberedValue()
        if (changed || old === CompositionEmpty.EMPTY) {
            composer.updateRememberedValue(LaunchedEffectImpl(block))
        }
        composer.endReplaceGroup(false)
    }

    /** effect (a one-argument function) gets the effect scope and returns what to run on dispose (a Runnable or a function). */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Any, composer: Composer) = disposable(composer, effect, key)

    @JvmStatic
    fun disposableEffects(keys: Array<Any?>, effect: Any, composer: Composer) = disposable(composer, effect, *keys)

    private fun disposable(composer: Composer, effect: Any, vararg keys: Any?) {
        composer.startReplaceGroup(-1371986847)
        var changed = false
        for (key in keys) {
            changed = changed or composer.changed(key)
        }
        val old = composer.rememberedValue()
        if (changed || old === CompositionEmpty.EMPTY) {
            composer.updateRememberedValue(DisposableEffectImpl(effect))
        }
        composer.endReplaceGroup(false)
    }

    /**
     * remember(inputs) { init() } whose value is also kept by the composition's saved state: a new
     * composition given that state (Composer.restoreState) starts from the saved value instead of
     * init. The key is the compound key hash of the call site, as Compose keys it.
     */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Any?, init: Any, composer: Composer): Any? {
        composer.startReplaceGroup(-1060476386)
        val key = java.lang.Long.toString(composer.compoundKeyHash, 36)
        val old = composer.rememberedValue()
        val holder = if (old is Composer.Saveable && old.inputs.contentEquals(inputs)) {
            old
        } else {
            val restored = composer.restored[key]
            val value = if (restored != null && restored.isNotEmpty()) restored.removeAt(0) else when (init) {
                is Function0<*> -> init.invoke()
                else -> (init as ValueSupplier).get()
            }
            Composer.Saveable(composer, key, value, inputs).also { composer.updateRememberedValue(it) }
        }
        composer.endReplaceGroup(false)
        return holder.value
    }

    @JvmStatic
    fun sideEffect(effect: () -> Unit, composer: Composer) {
        composer.sideEffects.add(Runnable { effect() })
    }

    /**
     * A new coroutine scope for the caller to remember (compiled rememberCoroutineScope keeps it in
     * its own slot): cancelled when that slot's group leaves the composition.
     */
    @JvmStatic
    fun createScope(composer: Composer): CoroutineScope = CachedContextProvider(effectContext)

    @JvmStatic
    fun rememberCoroutineScope(composer: Composer): CoroutineScope {
        composer.startReplaceGroup(773894976)
        var scope = composer.rememberedValue()
        if (scope === CompositionEmpty.EMPTY) {
            scope = CachedContextProvider(effectContext)
            composer.updateRememberedValue(scope)
        }
        composer.endReplaceGroup(false)
        return scope as CoroutineScope
    }

    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): StateHolder = collectAsState(flow, flow.value, composer)

    @JvmStatic
    fun collectAsState(flow: Flow<*>, initial: Any?, composer: Composer): StateHolder {
        composer.startReplaceGroup(-1439883919)
        var state = composer.rememberedValue()
        if (state === CompositionEmpty.EMPTY) {
            state = StateHolder(initial)
            composer.updateRememberedValue(state)
        }
        val target = state as StateHolder
        val changed = composer.changed(flow)
        val old = composer.rememberedValue()
        if (changed || old === CompositionEmpty.EMPTY) {
            composer.updateRememberedValue(CollectEffect(flow, target))
        }
        composer.endReplaceGroup(false)
        return target
    }

    /**
     * Modifier.clickable as the source screens call it: bit 0 of defaults leaves enabled out (on);
     * the label is not used. The click runs the action's no-argument call (Function0 or ValueSupplier).
     */
    @JvmStatic
    fun clickable(defaults: Int, onClick: Any, modifier: Modifier, label: Any?, enabled: Boolean): Modifier =
        Modifiers.clickable(modifier, (defaults and 1) != 0 || enabled) {
            if (onClick is Function0<*>) onClick.invoke() else (onClick as ValueSupplier).get()
        }

    /** AnimatedVisibility as the player screen calls it (see Transitions.animatedVisibility). */
    @JvmStatic
    fun animatedVisibility(
        visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: String?, content: Any, composer: Composer, changed: Int,
        defaults: Int,
    ) = Transitions.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults)
}
