package unnamed;

/**
 * An entry of a title's playlist: the title it belongs to (owner.ref) and its place in it
 * (target.index); the list's item key is "p", the title id and the index.
 */
public final class PlaylistEntry {
    public final Owner owner;
    public final Target target;

    public PlaylistEntry(Owner owner, Target target) {
        this.owner = owner;
        this.target = target;
    }

    /** The title a playlist belongs to. */
    public static final class Owner {
        public final MediaMeta ref;

        public Owner(MediaMeta ref) {
            this.ref = ref;
        }
    }

    /** A place in a playlist. */
    public static final class Target {
        public final int index;

        public Target(int index) {
            this.index = index;
        }
    }
}
