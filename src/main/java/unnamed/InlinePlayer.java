package unnamed;

import android.content.Context;
import android.view.SurfaceView;
import androidx.media3.common.MediaItem;

/**
 * A channel playing inside a screen (the multi-view slots, the home preview, the expanded
 * channel): a player made when the call enters the composition and released when it leaves,
 * showing on a SurfaceView. A new channel URL switches the stream, asked with the channel's headers (its
 * user agent, referrer) as the live player asks it; muted sets the volume to 0.
 */
final class InlinePlayer implements RememberCallbacks {
    final PlayerImpl player;
    private final Context context;
    private String url;

    InlinePlayer(Context context) {
        player = new PlayerImpl(context);
        this.context = context;
    }

    /** Plays url (once per URL) with the headers its source asks for, at the volume muted asks for. */
    void play(String url, java.util.Map<String, String> headers, boolean muted) {
        if (!url.equals(this.url)) {
            this.url = url;
            player.setMediaSource(MediaSourceFactories.obtain(context, headers).createMediaSource(MediaItem.fromUri(url)));
            player.prepare();
            player.setPlayWhenReady(true);
        }
        player.setVolume(muted ? 0f : 1f);
    }

    SurfaceView createView(Context context) {
        SurfaceView view = new SurfaceView(context);
        player.setVideoSurfaceView(view);
        return view;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onFailure() {
        player.release();
    }

    @Override
    public void onCancellation() {
        player.release();
    }
}
