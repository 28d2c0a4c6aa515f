package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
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
 * "Check my source" / "Save and check": adds the source the form's credentials make (a refusal's
 * message goes to the form's error) or, when editing, saves the new name and credentials (the
 * downloads are cleared when the credentials changed); then leaves the screen.
 */
class SaveSourceAction(
    private val draft: Credentials?,
    private val source: SavedSource?,
    private val viewModel: MainViewModel,
    private val isFirstSource: Boolean,
    private val onDone: ComposeFunction,
    private val displayName: MutableState,
    private val kind: MutableState,
    private val errorMessage: MutableState,
    @JvmField val tag: Byte,
) : ComposeFunction, Function0<Any?> {
    override fun invoke(): Any? {
        val credentials = draft ?: return Unit
        val name = displayName.value as String
        if (source == null) {
            val refused = viewModel.addSource(name, credentials)
            if (refused != null) {
                errorMessage.value = refused
                return Unit
            }
        } else {
            viewModel.updateSource(source.id, name, credentials, source.credentials != credentials)
        }
        errorMessage.value = null
        runAction(onDone)
        return Unit
    }
}

/**
 * The picked playlist file (a content URI, or null when the picker was cancelled): imported by the
 * view model under the form's name as a new source, or into the source being edited; a refused or
 * unreadable file's message goes to the form's error. The screen is then left.
 */
class FilePickedCallback(
    private val context: Context,
    private val isFirstSource: Boolean,
    private val viewModel: MainViewModel,
    private val source: SavedSource?,
    private val onDone: ComposeFunction,
    private val displayName: MutableState,
    private val errorMessage: MutableState,
) : ComposeFunction1 {
    override fun invoke(arg: Any?): Any? {
        val uri = arg as Uri? ?: return Unit
        val resolver = context.contentResolver
        var fileName = uri.lastPathSegment ?: "playlist.m3u"
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) fileName = cursor.getString(0)
        }
        val open = object : NoArgFunction {
            override fun invoke(): Any? = resolver.openInputStream(uri)
        }
        val onError = object : ComposeFunction {
            override fun invoke(arg: Any?): Any? {
                errorMessage.value = arg
                return Unit
            }
        }
        viewModel.importPlaylist(displayName.value as String, fileName, source?.id, open, onError)
        runAction(onDone)
        return Unit
    }
}

/** The countries the new source's live groups name, sorted (none when it names none). */
private fun groupCountries(viewModel: MainViewModel): List<String> =
    (viewModel.repository.channels.groups as List<*>).mapNotNull { (it as GroupInfo).region }.distinct().sorted()

/** Keeps the live groups of the countries chosen ("regions"; all when none or every one is chosen), then moves on. */
private fun keepRegions(viewModel: MainViewModel, selected: Set<*>, countries: List<*>) {
    val regions = if (selected.isEmpty() || selected.containsAll(countries)) null else selected.joinToString(",")
    viewModel.viewModelScope.launch {
        withContext(Dispatchers.IO) {
            viewModel.repository.dao.putMeta("regions", regions)
            viewModel.repository.refresh()
        }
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
