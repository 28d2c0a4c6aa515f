package unnamed;

/** A video sink's listener event posted to its executor; kind 17 tells that a frame is ready to render. */
public final class TaskRunnable implements Runnable {
    public final VideoSinkImpl sink;
    public final byte kind;

    public TaskRunnable(VideoSinkImpl sink, byte kind) {
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public void run() {
        sink.readyListener.onFrameAvailableForRendering();
    }
}
