package unnamed;

import android.content.Context;

/** Builds the app's player (a real ExoPlayer) for a context. */
public final class PlayerBuilder {
    public final Context context;

    public PlayerBuilder(Context context) {
        this.context = context;
    }

    public PlayerImpl build() {
        return new PlayerImpl(context);
    }
}
