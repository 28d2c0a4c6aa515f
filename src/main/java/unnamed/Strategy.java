package unnamed;

/** How a batch processor picks its next batch. */
public interface Strategy {
}
