/*
 * Adapts a frame renderer to a video output by routing frames through a shared timing queue.
 * handleInputFrame stores each frame handler, appends its timestamp to the queue's growable ring
 * buffer and posts a task on the current executor. render then lets the queue drive output.
 * onInputStreamChanged records size and offset changes, keyed just past the last input time, so
 * they take effect after frames already queued. flush and onStopped reset the queue, the timing
 * source and the renderer's tracker, and several operations reject calls with
 * UnsupportedOperationException.
 */
package unnamed;

import android.view.Surface;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.TimedValueQueue;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;

public final class VideoSinkImpl implements VideoOutput {
    public Surface surface;
    public SinkListener readyListener;
    public Executor executor;
    public RenderListener renderListener;
    public final FrameSource frameRenderer;
    public final TimingSource outputController;
    public final TrackFactory frameRateController;
    /**
     * Holds the frame-time ring buffer, the pending size and offset changes, and the last input,
     * last output and final times that the methods here update.
     */
    public final FrameTimingQueue timingQueue;
    /**
     * Receives every handler from handleInputFrame and is emptied by flush.
     */
    public final ArrayDeque pendingFrames;
    public TrackFormat videoFormat;
    /**
     * Starts at the unset sentinel so that any real first offset counts as a change.
     */
    public long lastTimestamp;

    public VideoSinkImpl(FrameSource frameSource, TimingSource timingSource, ClockSource clockSource) {
        this.frameRenderer = frameSource;
        this.outputController = timingSource;
        // The clock is set on the frame source before the source is handed to the timing queue.
        frameSource.clock = clockSource;
        this.frameRateController = new TrackFactory(new RendererCallback(frameSource, (byte) 10));
        this.timingQueue = new FrameTimingQueue(new SinkFrameRenderer(this), frameSource, timingSource, this.frameRateController);
        this.pendingFrames = new ArrayDeque();
        FormatBuilder formatBuilder = new FormatBuilder();
        this.videoFormat = new TrackFormat(formatBuilder);
        this.lastTimestamp = -9223372036854775807L;
        this.readyListener = SinkListener.NO_OP;
        // setListener replaces this executor with a same-thread one.
        this.executor = new ExecutorImpl((byte) 1);
        this.renderListener = new NoopListener();
    }

    @Override public final void release() {
    }

    @Override public final void clearSurface() {
        this.surface = null;
        this.frameRenderer.setOutputSurface(null);
    }

    @Override public final boolean isEnded() {
        FrameTimingQueue queue = this.timingQueue;
        long j = queue.finalTime;
        // Example: with last input 5000, signalEndOfInput sets the final time to 5000, and this
        // returns true once the last output time reaches 5000. Without input, both are
        // Long.MIN_VALUE, so it is true at once.
        return j != -9223372036854775807L && queue.lastOutputTime == j;
    }

    @Override public final Surface getSurface() {
        Surface surface = this.surface;
        // Throws NullPointerException when no surface has been set or after clearSurface.
        surface.getClass();
        return surface;
    }

    @Override public final void setListener(ListenerAdapter listener) {
        this.readyListener = listener;
        // With the same-thread executor, the task posted by handleInputFrame runs inline before
        // that method returns.
        this.executor = SameThreadExecutor.INSTANCE;
    }

    @Override public final boolean handleInputFrame(long j, FrameHandler handler) {
        this.pendingFrames.add(handler);
        FrameTimingQueue queue = this.timingQueue;
        LongQueue times = queue.frameTimes;
        int size = times.size;
        long[] elements = (long[]) times.elements;
        if (size == elements.length) {
            // Full ring buffer: double it and unroll so the head starts at index 0.
            int newCapacity = elements.length << 1;
            // Doubling a length of 2^30 or more overflows to a negative value, which is reported
            // through Errors.throwOverflow.
            if (newCapacity < 0) {
                Errors.throwOverflow();
                return false;
            }
            long[] grown = new long[newCapacity];
            // Example: capacity 4 with head 2 copies slots 2 and 3 to 0 and 1, then slots 0 and 1
            // to 2 and 3, leaving head 0, tail 3 and mask 7.
            int length = elements.length;
            int head = times.head;
            int tailLength = length - head;
            System.arraycopy(elements, head, grown, 0, tailLength);
            System.arraycopy((long[]) times.elements, 0, grown, tailLength, head);
            times.head = 0;
            size = times.size;
            times.tail = size - 1;
            times.elements = grown;
            times.mask = newCapacity - 1;
            elements = grown;
        }
        // The tail advances by one and wraps through the mask; with mask 7 and tail 7 the next
        // slot is 0.
        elements[times.tail = times.tail + 1 & times.mask] = j;
        times.size = size + 1;
        queue.lastInputTime = j;
        // A new frame clears any end-of-input mark, so isEnded stays false until signalEndOfInput
        // runs again.
        queue.finalTime = -9223372036854775807L;
        this.executor.execute(new TaskRunnable(this, (byte) 17));
        return true;
    }

    @Override public final boolean initialize(TrackFormat format) {
        return true;
    }

    @Override public final void flush(boolean z) {
        // Only a true argument also resets the renderer's tracker and first-frame state.
        if (z) {
            FrameSource source = this.frameRenderer;
            source.tracker.reset();
            source.initialPositionUs = -9223372036854775807L;
            // Caps the state at 1: higher states drop to 1 and 0 stays 0.
            source.firstFrameState = Math.min(source.firstFrameState, 1);
            source.joiningDeadline = -9223372036854775807L;
            source.renderedAfterReset = false;
        }
        this.outputController.reset();
        FrameTimingQueue queue = this.timingQueue;
        TimedValueQueue sizeChanges = queue.sizeChanges;
        LongQueue times = queue.frameTimes;
        times.head = 0;
        // Tail -1 makes the next append land at slot 0, since adding one and masking gives 0.
        times.tail = -1;
        times.size = 0;
        queue.lastInputTime = -9223372036854775807L;
        queue.lastOutputTime = -9223372036854775807L;
        queue.finalTime = -9223372036854775807L;
        TimedValueQueue offsetChanges = queue.offsetChanges;
        // Drops all but the newest pending offset and makes it the current stream offset; pending
        // offsets 1000 then 2000 leave 2000 in place and the queue empty.
        if (offsetChanges.size() > 0) {
            Checks.checkState(offsetChanges.size() > 0);
            while (offsetChanges.size() > 1) {
                offsetChanges.pollFirst();
            }
            Object n = offsetChanges.pollFirst();
            n.getClass();
            queue.streamOffset = (Long) n;
        }
        if (sizeChanges.size() > 0) {
            Checks.checkState(sizeChanges.size() > 0);
            while (sizeChanges.size() > 1) {
                sizeChanges.pollFirst();
            }
            Object n2 = sizeChanges.pollFirst();
            n2.getClass();
            // The newest size is re-added at time 0, so it applies from the first frame after the
            // flush.
            sizeChanges.add(0L, (VideoSize) n2);
        }
        this.pendingFrames.clear();
    }

    @Override public final void setVideoEffects(List list) {
        throw new UnsupportedOperationException();
    }

    @Override public final void onStopped() {
        this.outputController.reset();
        FrameSource source = this.frameRenderer;
        source.started = false;
        source.joiningDeadline = -9223372036854775807L;
        RenderGraph graph = source.tracker;
        graph.started = false;
        DisplayListener displayListener = graph.displayListener;
        if (displayListener != null) {
            // The display listener is unregistered only when one exists.
            displayListener.unregister();
        }
        graph.clearRate();
    }

    @Override public final void render(long l, long l1) throws RenderFailure {
        try {
            if (false) {
                throw (RenderException) null;
            }
            this.timingQueue.render(l, l1);
            return;
        } catch (RenderException e) {
            // A RenderException from the queue is wrapped with the current format.
            throw new RenderFailure(e, this.videoFormat);
        }
    }

    @Override public final void onRendererEnabled(boolean z) {
        this.frameRenderer.onEnabled(z);
    }

    @Override public final boolean isReady(boolean z) {
        return this.frameRenderer.isReady(z);
    }

    @Override public final void onStarted() {
        this.outputController.reset();
        this.frameRenderer.onStarted();
    }

    @Override public final void onInputStreamChanged(TrackFormat format, long j, int i, List list) {
        // Rejects a non-empty effects list.
        Checks.checkArgument(list.isEmpty());
        int i2 = format.width;
        int i3 = format.height;
        TrackFormat current = this.videoFormat;
        int i4 = current.width;
        FrameTimingQueue queue = this.timingQueue;
        if (i2 != i4 || i3 != current.height) {
            TimedValueQueue sizeChanges = queue.sizeChanges;
            long j2 = queue.lastInputTime;
            // Keyed one past the last input, or at 0 before any input; a last input of 33000 gives
            // key 33001, after every queued frame.
            sizeChanges.add(j2 == -9223372036854775807L ? 0L : j2 + 1L, new VideoSize(i2, i3));
        }
        float f = format.frameRate;
        // A new frame rate clears the controller's matchers, rate lock, last frame time and count
        // before recomputing the rate.
        if (f != this.videoFormat.frameRate) {
            TrackFactory tf = this.frameRateController;
            tf.frameRate = f;
            tf.primaryMatcher.reset();
            tf.candidateMatcher.reset();
            tf.rateLocked = false;
            tf.lastFrameTime = -9223372036854775807L;
            tf.frameCount = 0;
            tf.updateRate();
        }
        // Replaced only after both comparisons, so they compare against the previous format.
        this.videoFormat = format;
        if (j != this.lastTimestamp) {
            // With no frames queued, the offset applies at once and the timing source is told of
            // the change. Otherwise it waits in the queue keyed past the last input, or at a fixed
            // negative key before any input.
            if (queue.frameTimes.size == 0) {
                queue.timing.onStreamChanged(i);
                queue.streamOffset = j;
            } else {
                TimedValueQueue offsetChanges = queue.offsetChanges;
                long j4 = queue.lastInputTime;
                offsetChanges.add(j4 == -9223372036854775807L ? -4611686018427387904L : j4 + 1L, j);
            }
            this.lastTimestamp = j;
        }
    }

    @Override public final void setRenderListener(RenderListener renderListener) {
        this.renderListener = renderListener;
    }

    @Override public final void redraw() {
        throw new UnsupportedOperationException();
    }

    @Override public final void setOutputSurfaceInfo(Surface surface, Dimensions size) {
        this.surface = surface;
        this.frameRenderer.setOutputSurface(surface);
    }

    @Override public final void setStreamOffset(long j) {
        throw new UnsupportedOperationException();
    }

    @Override public final void signalEndOfInput() {
        FrameTimingQueue queue = this.timingQueue;
        long j = queue.lastInputTime;
        // Without any input, the last input, last output and final times all become
        // Long.MIN_VALUE, so isEnded reports true straight away.
        if (j == -9223372036854775807L) {
            j = Long.MIN_VALUE;
            queue.lastInputTime = Long.MIN_VALUE;
            queue.lastOutputTime = Long.MIN_VALUE;
        }
        queue.finalTime = j;
    }

    @Override public final boolean isInitialized() {
        return true;
    }

    @Override public final void allowFirstFrameRender() {
        FrameSource source = this.frameRenderer;
        // Only state 0 moves to 1, and any other state is left as it is.
        if (source.firstFrameState == 0) {
            source.firstFrameState = 1;
        }
    }

    @Override public final void setChangeFrameRateStrategy(int i) {
        RenderGraph graph = this.frameRenderer.tracker;
        // An unchanged strategy returns early, so updateRate runs only on a real change.
        if (graph.strategy == i) {
            return;
        }
        graph.strategy = i;
        graph.updateRate(true);
    }

    @Override public final void setPlaybackSpeed(float f) {
        this.frameRenderer.setPlaybackSpeed(f);
    }
}
