package unnamed;

/** One frame of a composition trace: the group's index, its source information (or null) and its key. */
public final class Bucket {
    public final int position;
    public final Object sourceInfo;
    public final Integer key;

    public Bucket(int position, Object sourceInfo, Integer key) {
        this.position = position;
        this.sourceInfo = sourceInfo;
        this.key = key;
    }
}
