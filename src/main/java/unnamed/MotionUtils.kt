package unnamed

import kotlin.coroutines.coroutineContext

/** Runs animations on the frame clock. */
object MotionUtils {
    /**
     * Runs [animation] in [session] one frame of the coroutine's frame clock at a time (the main
     * Choreographer's when it has none), from [startTime] (ns; Long.MIN_VALUE starts at the first
     * frame), calling [block] after each frame; it ends when the animation finishes or when
     * [block] stops the session (isRunning set false).
     */
    suspend fun drive(session: ProgressSession, animation: ProgressDispatcher, startTime: Long, block: (ProgressSession) -> Unit) {
        val clock = coroutineContext[FrameClock.KEY] ?: MainFrameClock
        var start = startTime
        session.isRunning = true
        val frame: (Long) -> Unit = { frameNanos ->
            if (start == Long.MIN_VALUE) start = frameNanos
            val play = frameNanos - start
            session.valueState.value = animation.valueAt(play)
            session.vector = animation.velocityAt(play)
            session.lastFrameTime = frameNanos
            if (animation.isFinished(play)) {
                session.finishedTime = frameNanos
                session.isRunning = false
            }
            block(session)
        }
        while (session.isRunning) {
            clock.withFrameNanos(frame)
        }
    }
}
