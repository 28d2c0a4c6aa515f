package unnamed

import kotlinx.coroutines.Job

/** A running mutation: its coroutine job, which can be cancelled, joined and watched for completion. */
class MutationJob(@JvmField val job: Job) {
    fun cancel() = job.cancel()

    fun addHandler(handler: ReleaseHandler) {
        job.invokeOnCompletion(handler)
    }

    suspend fun join() = job.join()
}
