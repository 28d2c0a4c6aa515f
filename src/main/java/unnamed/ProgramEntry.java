package unnamed;

/**
 * An entry of a title's playlist as a pair: the title it belongs to (first.inner) and its place
 * in it (second.index); its list key is "p", the title id and the index (see PlaylistEntry).
 */
public final class ProgramEntry {
    public final Title first;
    public final PlaylistEntry.Target second;

    public ProgramEntry(Title first, PlaylistEntry.Target second) {
        this.first = first;
        this.second = second;
    }

    /** The title a playlist belongs to. */
    public static final class Title {
        public final MediaMeta inner;

        public Title(MediaMeta inner) {
            this.inner = inner;
        }
    }
}
