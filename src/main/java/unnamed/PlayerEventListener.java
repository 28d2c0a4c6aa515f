/*
 * Turns player callbacks into writes on injected holders. Error info and the loading flag are
 * stored as given, player errors are classified and either handled here or published, and state 3
 * clears the published error and reports each new title once. onPlayerError reads and updates the
 * unsupported-format flag and the retry count, so the order in which errors arrive decides which
 * ones get published.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerEventListener implements PlayerListener {
    public final ExoPlayer appContext;
    public final bs2 cachedBoolean;
    public final RetryPolicy lockObject;

    public final bs2 hashSeedOne;
    public final bs2 hashSeedTwo;

    public final bs2 undefinedMarker;
    public final bs2 reusableClaimedMarker;
    public final bs2 codePointsA;
    public final bs2 powersOfTen;

    public PlayerEventListener(
        ExoPlayer appContext,bs2 cachedBoolean, RetryPolicy lockObject,
        bs2 hashSeedOne, bs2 hashSeedTwo, bs2 undefinedMarker,
        bs2 reusableClaimedMarker, bs2 codePointsA, bs2 powersOfTen
    ) {
        this.appContext = appContext;
        this.cachedBoolean = cachedBoolean;
        this.lockObject = lockObject;

        this.hashSeedOne = hashSeedOne;
        this.hashSeedTwo = hashSeedTwo;
        this.undefinedMarker = undefinedMarker;
        this.reusableClaimedMarker = reusableClaimedMarker;
        this.powersOfTen = powersOfTen;
        this.codePointsA = codePointsA;
    }

    @Override
    public void onErrorInfo(PlayerErrorInfo playerErrorInfo) {
        codePointsA.setValue(playerErrorInfo);
    }

    @Override
    public void onLoadingChanged(boolean z) {
        powersOfTen.setValue(z);
    }

    @Override
    public void onPlayerError(RenderException renderException) {
        // Behind-live-window errors are never published: the player seeks within its current item
        // and is prepared again.
        ErrorCategory classify = SuspendFunctions.classify(renderException);
        if (classify == ErrorCategory.BEHIND_LIVE_WINDOW) {
            PlayerController playerController = (PlayerController) this.appContext;
            playerController.seekTo(playerController.getCurrentItemIndex(), -9223372036854775807L, false);
            playerController.prepare();
        } else {
            // The first unsupported-format error only sets the flag; later ones fall through to
            // the retry and publish steps.
            if (classify == ErrorCategory.UNSUPPORTED_FORMAT) {
                bs2 flag = cachedBoolean;
                if (!(Boolean) flag.getValue()) {
                    flag.setValue(true);
                    return;
                }
            }
            if (classify.recoverable) {
                RetryPolicy retryLockManager = lockObject;
                // Counts 0, 1 and 2 are raised and the error is swallowed; once the count reaches
                // 3, every further recoverable error is published.
                if (retryLockManager.getRetryCount() < 3) {
                    retryLockManager.setRetryCount(retryLockManager.getRetryCount() + 1);
                    return;
                }
            }
            hashSeedOne.setValue(classify);
        }
    }

    @Override
    public void onPlaybackStateChanged(int i) {
        if (i == 3) {
            hashSeedOne.setValue(null);
            PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) hashSeedTwo.getValue();
            if (playbackSnapshot != null) {
                Channel playbackState  = playbackSnapshot.state;

                // The title is compared with the last one stored, so the callback runs once per
                // new title rather than on every state-3 event.
                if (!EqualityHelpers.safeEquals(playbackState.title, undefinedMarker.getValue())) {
                    undefinedMarker.setValue(playbackState.title);
                    ((ComposeFunction) reusableClaimedMarker.getValue()).invoke(playbackState);
                }
            }
        }
    }
}
