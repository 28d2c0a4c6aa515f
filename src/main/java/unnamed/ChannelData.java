package unnamed;

/** What ScreenLambda2's kind 19 callback is handed with two longs; the callback only checks it is there. */
public interface ChannelData {
}
