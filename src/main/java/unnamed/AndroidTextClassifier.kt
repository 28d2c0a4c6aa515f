/*
 * Classifies a text selection with the platform TextClassifier and keeps the latest outcome in
 * resultState. classify reads that cell to skip a repeat request, classifies outside any lock, and
 * then stores a ClassificationResult built by buildResult with the locales from createLocaleList.
 * execute is the explicit-continuation entry to classify.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AndroidTextClassifier(
    private val coroutineContext: CoroutineContext,
    private val context: Context,
    private val settings: ClassifierConfig,
    private val localePrefs: LocaleSettings?,
) : TextClassifierService {
    /**
     * The mutex guards only reads and writes of resultState; the classifyText call runs without
     * it, so two overlapping calls both classify and the one finishing last is kept.
     */
    private val mutex = Mutex()
    private var textClassifier: TextClassifier? = null

    /**
     * Holds the latest ClassificationResult, or null before the first classify.
     */
    private val resultState: ValueCell = StateCells.create(null)

    private val lock = Any()

    /** The context classification runs in, as the compiled callers read it. */
    val a: CoroutineContext get() = coroutineContext

    /** The platform's text classifier, fetched once from the TextClassificationManager. */
    fun textClassifier(): TextClassifier = synchronized(lock) {
        // The first call caches the manager's classifier under lock. `!!` throws if the service is
        // absent.
        textClassifier ?: context.getSystemService(TextClassificationManager::class.java)!!.textClassifier.also { textClassifier = it }
    }

    suspend fun classify(text: CharSequence, range: Long, classifier: TextClassifier) {
        mutex.withLock {
            val current = resultState.value as ClassificationResult?
            if (current != null && PackedRange.equal(range, current.selection) && text == current.text) {
                return
            }
        }
        // The start and end offsets are unpacked from the single Long by PackedRange.
        val start = PackedRange.startOf(range)
        val end = PackedRange.endOf(range)
        val response = classifier.classifyText(
            TextClassification.Request.Builder(text, start, end)
                .setDefaultLocales(createLocaleList())
                .build()
        )
        val result = buildResult(text, range, response)
        mutex.withLock {
            resultState.value = result
        }
    }

    /**
     * classify as the compiled callers call it, with an explicit frame: a fresh call runs classify
     * with a SuspendingCallback completing into [continuation]; when classify finishes after a
     * suspension the frame comes back here (the sign bit of its label set) and its outcome, a
     * failure rethrown, completes the caller.
     */
    fun execute(text: CharSequence?, range: Long, classifier: TextClassifier?, continuation: ContinuationBase): Any? {
        if (continuation is SuspendingCallback && continuation.label and Int.MIN_VALUE != 0) {
            // Subtracting Int.MIN_VALUE clears the sign bit, for example turning 0x80000000 back
            // into label 0.
            continuation.label -= Int.MIN_VALUE
            ResultChecks.throwOnFailure(continuation.result)
            return Unit
        }
        val frame = SuspendingCallback(this, continuation)
        frame.firstSaved = text
        frame.secondSaved = classifier
        frame.timestamp = range
        // The `!!` checks fail with NullPointerException only when the block runs, if text or
        // classifier is null.
        val block: suspend () -> Unit = { classify(text!!, range, classifier!!) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(frame as kotlin.coroutines.Continuation<Unit>)
    }

    fun buildResult(
        sequence: CharSequence,
        l: Long,
        classification: TextClassification
    ): ClassificationResult {
        // The first action is always kept, and later ones only if they show an icon. Dropped ones
        // become null, so [A, B without icon, C] gives [A, null, C] and indices stay aligned.
        val actionsResult = classification.actions.mapIndexed { index, remoteAction ->
            if (index != 0 && !remoteAction.shouldShowIcon()) return@mapIndexed null
            remoteAction
        }.map { action ->
            action?.icon?.loadDrawable(context)
        }

        return ClassificationResult(
            text = sequence,
            selection = l,
            classification = classification,
            actions = actionsResult
        )
    }

    fun createLocaleList(): LocaleList {
        // With preferences present, all their locales are passed in order. Otherwise only the
        // first current default locale is passed.
        if (localePrefs != null) {
            val locales = localePrefs.localeList.map {
                it.locale
            }.toTypedArray()
            return LocaleList(*locales)
        }
        return LocaleList(
            LocaleDefaults.current().localeList[0].locale
        )
    }
}
