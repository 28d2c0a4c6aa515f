package unnamed;

/**
 * Base of a track selection over a group (media3 BaseTrackSelection), with the short method
 * names the selections keep: m the selected index, n the selection reason, r the selection data,
 * g the update on buffer changes.
 */
public abstract class rp {
    public final int type;
    public final bj4 group;
    public final int[] tracks;

    public rp(int type, bj4 group, int[] tracks) {
        if (tracks.length == 0) {
            throw new IllegalStateException();
        }
        this.type = type;
        this.group = group;
        this.tracks = tracks.clone();
    }

    public abstract int m();

    public abstract Object r();

    public abstract int n();

    public abstract void g(long position, long bufferedDuration, long availableDuration, java.util.List queue, jf2[] iterators);
}
