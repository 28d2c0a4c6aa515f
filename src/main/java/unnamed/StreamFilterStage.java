package unnamed;

/** One stage a stream filter adds. */
public interface StreamFilterStage {
}
