package unnamed;

/** A decoder of subtitle cues. */
public interface CueDecoder {
}
