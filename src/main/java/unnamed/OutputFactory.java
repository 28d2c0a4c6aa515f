package unnamed;

/** Hands out the sink of each track an extractor finds (media3 ExtractorOutput.track). */
public interface OutputFactory {
    SampleSink track(int id, int type);
}
