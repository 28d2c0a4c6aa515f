package unnamed;

/** One frame of a composition trace: the group's index and its key (source information is not kept). */
public final class Bucket {
    public final int position;
    public final Integer key;

    public Bucket(int position, Object sourceInfo, Integer key) {
        this.position = position;
        this.key = key;
    }
}
