package unnamed;

/** The layout-side object that node consumers are handed (see DelegatingConsumer, PlaybackConsumer). */
public class PlaybackController {
}
