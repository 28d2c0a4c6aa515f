package unnamed;

/** Turns stream timestamps into playback times (media3's TimestampAdjuster, as the parsers name it). */
public interface SeekInfo {
}
