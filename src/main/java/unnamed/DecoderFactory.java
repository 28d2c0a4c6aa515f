package unnamed;

/** Creates decoders: the command flow of a sharing strategy, and subtitle decoders. */
public interface DecoderFactory {
    FlowTransform createDecoder(DecoderInput input);

    CueDecoder createSubtitleDecoder(TrackFormat format);
}
