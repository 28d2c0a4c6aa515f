package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The effects of the composition, on the real kotlinx.coroutines and the main dispatcher:
 * launchedEffect starts its block when its group is first remembered or its key changes and
 * cancels it when the key changes or the group leaves; disposableEffect runs its effect the same way
 * and its dispose result when leaving; sideEffect runs after each successful composition;
 * rememberCoroutineScope hands out a scope cancelled when its group leaves; collectAsState keeps a
 * MutableState up to date with a flow while its group is composed.
 */
object Effects {
    /** A remembered coroutine scope, cancelled when its group leaves the composition. */
    class RememberedScope : RememberCallbacks, CoroutineScope {
        override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

        override fun onComplete() {}

        override fun onFailure() = coroutineContext.cancel(ScopeLeft())

        override fun onCancellation() = coroutineContext.cancel(ScopeLeft())
    }

    class ScopeLeft : kotlinx.coroutines.CancellationException("The coroutine scope left the composition")

    private class LaunchedEffectImpl(private val block: ComposeLambda2) : RememberCallbacks {
        private var job: Job? = null

        override fun onComplete() {
            @Suppress("UNCHECKED_CAST")
            val body = block as (suspend CoroutineScope.() -> Unit)
            job = CoroutineScope(Dispatchers.Main).launch(block = body)
        }

        override fun onFailure() {
            job?.cancel(ScopeLeft())
            job = null
        }

        override fun onCancellation() = onFailure()
    }

    private class DisposableEffectImpl(private val effect: (Any?) -> Any?) : RememberCallbacks {
        private var onDispose: Any? = null

        override fun onComplete() {
            onDispose = effect(this)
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
            job = CoroutineScope(Dispatchers.Main).launch { flow.collect { target.setValue(it) } }
        }

        override fun onFailure() {
            job?.cancel(ScopeLeft())
            job = null
        }

        override fun onCancellation() = onFailure()
    }

    @JvmStatic
    fun launchedEffect(block: ComposeLambda2, composer: Composer, key: Any?) {
        composer.startReplaceGroup(1036442245)
        val changed = composer.changed(key)
        val old = composer.rememberedValue()
        if (changed || old === CompositionEmpty.EMPTY) {
            composer.updateRememberedValue(LaunchedEffectImpl(block))
        }
        composer.endReplaceGroup(false)
    }

    /** effect gets the effect scope and returns what to run on dispose (a Runnable or a function). */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: (Any?) -> Any?, composer: Composer) {
        composer.startReplaceGroup(-1371986847)
        val changed = composer.changed(key)
        val old = composer.rememberedValue()
        if (changed || old === CompositionEmpty.EMPTY) {
            composer.updateRememberedValue(DisposableEffectImpl(effect))
        }
        composer.endReplaceGroup(false)
    }

    @JvmStatic
    fun sideEffect(effect: () -> Unit, composer: Composer) {
        composer.sideEffects.add(Runnable { effect() })
    }

    @JvmStatic
    fun rememberCoroutineScope(composer: Composer): CoroutineScope {
        composer.startReplaceGroup(773894976)
        var scope = composer.rememberedValue()
        if (scope === CompositionEmpty.EMPTY) {
            scope = RememberedScope()
            composer.updateRememberedValue(scope)
        }
        composer.endReplaceGroup(false)
        return scope as CoroutineScope
    }

    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): MutableState = collectAsState(flow, flow.value, composer)

    @JvmStatic
    fun collectAsState(flow: Flow<*>, initial: Any?, composer: Composer): MutableState {
        composer.startReplaceGroup(-1439883919)
        var state = composer.rememberedValue()
        if (state === CompositionEmpty.EMPTY) {
            state = MutableState(initial)
            composer.updateRememberedValue(state)
        }
        val target = state as MutableState
        val changed = composer.changed(flow)
        val old = composer.rememberedValue()
        if (changed || old === CompositionEmpty.EMPTY) {
            composer.updateRememberedValue(CollectEffect(flow, target))
        }
        composer.endReplaceGroup(false)
        return target
    }
}
