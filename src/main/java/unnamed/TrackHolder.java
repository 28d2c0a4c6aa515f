package unnamed;

import android.media.AudioTrack;

/** Holds the AudioTrack an audio sink writes to. */
public final class TrackHolder {
    public final AudioTrack audioTrack;

    public TrackHolder(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
