package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** kotlinx's coroutineContext.job: the context's Job, which it must have. */
object ContextJobs {
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job = context[Job] ?: error("Current context doesn't contain Job in it: $context")
}
