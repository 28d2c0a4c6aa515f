package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The actions of LocalLookup's add-source and source-ready screens that reach the view model.
 * [kind] is the selector of the shared class they were compiled into; each class here has one kind.
 */

/** Runs a click action of the compiled code: a kotlin Function0 or a ValueSupplier. */
internal fun runAction(action: Any?) {
    when (action) {
        is Function0<*> -> action.invoke()
        is ValueSupplier -> action.get()
    }
}

/**
 * "Check my source" / "Save and check": the first commit's PlaylistNameAction (kind [tag]) adds the
 * source the form's credentials make under the form's name (a default one for its kind when blank;
 * a refusal's message goes to the form's error) or, when editing, saves the new name and
 * credentials; then leaves the screen.
 */
class SaveSourceAction(
    draft: Credentials?,
    source: SavedSource?,
    viewModel: MainViewModel,
    isFirstSource: Boolean,
    onDone: ComposeFunction,
    displayName: MutableState,
    kind: MutableState,
    errorMessage: MutableState,
    @JvmField val tag: Byte,
) : ComposeFunction, Function0<Any?> {
    private val save = PlaylistNameAction(
        draft, source, viewModel, isFirstSource, ValueSupplier { runAction(onDone); Unit },
        displayName as SnapshotState2, kind as SnapshotState2, errorMessage as SnapshotState2, tag,
    )

    override fun invoke(): Any? = save.get()
}

/**
 * The picked playlist file (a content URI, or null when the picker was cancelled), handed to the
 * first commit's PlaylistSaver (mode 0): imported by the view model under the form's name as a new
 * source, or into the source being edited; a refused or unreadable file's message goes to the
 * form's error. The screen is then left.
 */
class FilePickedCallback(
    context: Context,
    isFirstSource: Boolean,
    viewModel: MainViewModel,
    source: SavedSource?,
    onDone: ComposeFunction,
    displayName: MutableState,
    errorMessage: MutableState,
) : ComposeFunction1 {
    private val saver = PlaylistSaver(context, isFirstSource, viewModel, source, ValueSupplier { runAction(onDone); Unit }, displayName, errorMessage)

    override fun invoke(arg: Any?): Any? = saver.invoke(arg)
}

/** The countries the new source's live groups name, sorted (none when it names none). */
private fun groupCountries(viewModel: MainViewModel): List<String> =
    (viewModel.repository.channels.groups as List<*>).mapNotNull { (it as GroupInfo).region }.distinct().sorted()

/**
 * Keeps the live groups of the countries chosen (all when none or every one is chosen: the first commit's
 * ChannelSyncTask kind 4 stores them as "regions" and applies the settings again; the change goes up with the cloud
 * sync), then moves on.
 */
private fun keepRegions(viewModel: MainViewModel, selected: Set<*>, countries: List<*>) {
    val regions = if (selected.isEmpty() || selected.containsAll(countries)) null else selected
    viewModel.viewModelScope.launch {
        withContext(Dispatchers.IO) { ChannelSyncTask(viewModel.repository, regions, null, 4).invokeSuspend(Unit) }
        viewModel.signalChange()
        viewModel.sourceDone()
        viewModel.finishOnboarding()
    }
}

/** The source-ready screen's load effect: fills the country list from the source's live groups. */
class CategoryLoader(
    private val viewModel: MainViewModel,
    private val countries: MutableState,
    private val selection: MutableState,
    completion: Any?,
    @JvmField val kind: Byte,
) : ComposeFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            countries.value = withContext(Dispatchers.IO) { groupCountries(viewModel) }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** "Continue" on the country choice: keeps the chosen countries' groups. */
class KeepCategoriesAction(
    private val viewModel: MainViewModel,
    private val selected: Set<*>,
    private val countries: List<*>,
    @JvmField val kind: Byte,
) : ComposeFunction, Function0<Any?> {
    override fun invoke(): Any? {
        keepRegions(viewModel, selected, countries)
        return Unit
    }
}

/** "Keep everything": no country filter. */
class KeepAllAction(private val viewModel: MainViewModel, @JvmField val kind: Byte) : ComposeFunction, Function0<Any?> {
    override fun invoke(): Any? {
        keepRegions(viewModel, emptySet<Any>(), emptyList<Any>())
        return Unit
    }
}

/** The country chips of the source-ready screen (a flow row's content): a tap adds or removes a country. */
class CountryChips(
    private val countries: List<*>,
    private val selection: MutableState,
    @JvmField val kind: Byte,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        for (country in countries) {
            val name = country as String
            val chosen = (selection.value as Set<*>?).orEmpty()
            val toggle = object : ComposeFunction, Function0<Any?> {
                override fun invoke(): Any? {
                    val now = (selection.value as Set<*>?).orEmpty()
                    selection.value = if (name in now) now - name else now + name
                    return Unit
                }
            }
            c.startMovableGroup(-1, name)
            LocalLookup.filterChip(name, name in chosen, toggle, c, 0)
            c.endGroup(false)
        }
        return Unit
    }
}
