package unnamed;

/** What schedules a callback for the end of a frame (FrameCallbackHost.scheduleFrameEndCallback, as a function). */
public interface FrameEndScheduler {
}
