package unnamed;

/**
 * The player controls' previous / next channel buttons: kind 1 steps one channel back, kind 2 one
 * forward (PlayerOverlayKt.stepChannel, which keeps the current channel as the previous selection
 * and resets the retry state). The states are the player screen's.
 */
public final class SelectionCallback implements Action {
    public final int channelCount;
    public final MutableState currentDetail;
    public final RetryPolicy currentIndex;
    public final MutableState previousSelection;
    public final MutableState directDetail;
    public final RetryPolicy reloadCounter;
    public final MutableState fallbackActive;
    public final MutableState playbackError;
    public final byte kind;

    public SelectionCallback(int channelCount, MutableState currentDetail, RetryPolicy currentIndex, MutableState previousSelection, MutableState directDetail,
            RetryPolicy reloadCounter, MutableState fallbackActive, MutableState playbackError, byte kind) {
        this.channelCount = channelCount;
        this.currentDetail = currentDetail;
        this.currentIndex = currentIndex;
        this.previousSelection = previousSelection;
        this.directDetail = directDetail;
        this.reloadCounter = reloadCounter;
        this.fallbackActive = fallbackActive;
        this.playbackError = playbackError;
        this.kind = kind;
    }

    @Override
    public Object get() {
        PlayerOverlayKt.stepChannel(channelCount, (ObservedState) currentDetail, (IntState) currentIndex, (ObservedState) previousSelection, (ObservedState) directDetail,
                (IntState) reloadCounter, (ObservedState) fallbackActive, (ObservedState) playbackError, kind == 1 ? -1 : 1);
        return kotlin.Unit.INSTANCE;
    }
}
