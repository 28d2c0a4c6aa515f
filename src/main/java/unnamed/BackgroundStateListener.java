package unnamed;

/** Told when the app goes to or comes back from the background. */
public interface BackgroundStateListener {
    void onBackgroundStateChanged(boolean background);
}
