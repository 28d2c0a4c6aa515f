package unnamed;

import android.media.AudioTrack;

/** The timestamp source of one audio track, kept by the position tracker with its options. */
public final class AudioTimestamp {
    public final AudioTrack audioTrack;
    public final ConfigOptions options;

    public AudioTimestamp(AudioTrack audioTrack, ConfigOptions options) {
        this.audioTrack = audioTrack;
        this.options = options;
    }
}
