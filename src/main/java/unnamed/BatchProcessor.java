package unnamed;

/** A processor that takes items in batches: batch size, parallel batches, strategy, delay and mode. */
public final class BatchProcessor implements Processor {
    public final int batchSize;
    public final int parallelism;
    public final Strategy strategy;
    public final DelaySpec delay;
    public final ModeOption mode;

    public BatchProcessor(int batchSize, int parallelism, Strategy strategy, DelaySpec delay, ModeOption mode) {
        this.batchSize = batchSize;
        this.parallelism = parallelism;
        this.strategy = strategy;
        this.delay = delay;
        this.mode = mode;
    }
}
