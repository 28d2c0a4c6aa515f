package unnamed;

/** One processor of a pipeline (SimpleProcessor, BatchProcessor). */
public interface Processor {
}
