package unnamed;

/** Runs blocks while recording the states they read into a GroupState (a snapshot state observer). */
public final class ReadRegistry {
    /** Runs block with the reads it makes recorded for group; label names the run (for tracing only). */
    public void execute(String label, GroupState group, Runnable block) {
        Composer.readObservers.add(group);
        try {
            block.run();
        } finally {
            Composer.readObservers.remove(Composer.readObservers.size() - 1);
        }
    }
}
