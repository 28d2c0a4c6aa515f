package unnamed;

/** Steps through media chunks (media3 MediaChunkIterator): next() moves on and tells whether one is left. */
public interface LongIterator {
    boolean next();
}
