package unnamed;

/** A job a modifier node started for its layout node (JobImpl is one). */
public interface PendingJob {
}
