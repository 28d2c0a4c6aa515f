package unnamed;

/** A media chunk iterator (LongIterator) under the short name track selections keep. */
public interface jf2 extends LongIterator {
}
