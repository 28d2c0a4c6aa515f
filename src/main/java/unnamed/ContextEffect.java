package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * The player screen's lifecycle effect (a DisposableEffect on the lifecycle owner and the
 * player): the player pauses when the screen pauses (another app, the home screen) and plays again
 * when it resumes; leaving the composition stops observing. kind is the compiled variant.
 */
public final class ContextEffect implements ChannelCallback {
    public final LifecycleOwner owner;
    public final ExoPlayer player;
    public final byte kind;

    public ContextEffect(LifecycleOwner owner, ExoPlayer player, byte kind) {
        this.owner = owner;
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_PAUSE) {
                player.pause();
            } else if (event == Lifecycle.Event.ON_RESUME) {
                player.play();
            }
        };
        Lifecycle lifecycle = owner.getLifecycle();
        lifecycle.addObserver(observer);
        return (Runnable) () -> lifecycle.removeObserver(observer);
    }
}
