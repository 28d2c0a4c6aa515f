package unnamed;

/** Told to release what it holds for a handle (memory callbacks, when the app's UI is hidden). */
public interface ReleaseListener {
    void onRelease(Object handle);
}
