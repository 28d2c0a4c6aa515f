package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function0;

/**
 * "Next episode" on the player's card: saves how far the current item was watched (when the player
 * knows its duration), then plays the next episode (the latest onNext).
 */
public final class PlayNextAction implements ComposeFunction, Function0 {
    public final ExoPlayer player;
    public final ReadOnlyState progressRef;
    public final ReadOnlyState idRef;
    public final ReadOnlyState onNextRef;
    public final byte kind;

    public PlayNextAction(ExoPlayer player, ReadOnlyState progressRef, ReadOnlyState idRef, ReadOnlyState onNextRef, byte kind) {
        this.player = player;
        this.progressRef = progressRef;
        this.idRef = idRef;
        this.onNextRef = onNextRef;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PlayerImpl impl = (PlayerImpl) player;
        if (impl.durationMs() > 0L) {
            ((ProgressSink) progressRef.getValue()).save((String) idRef.getValue(), impl.positionMs(), impl.durationMs());
        }
        Object onNext = onNextRef.getValue();
        if (onNext instanceof Function0) {
            ((Function0) onNext).invoke();
        } else {
            ((ValueSupplier) onNext).get();
        }
        return kotlin.Unit.INSTANCE;
    }
}
