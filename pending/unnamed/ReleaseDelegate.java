/*
 * Pending action that starts inactive and, when released, passes the release on to the host's
 * target object.
 */
package unnamed;

public final class ReleaseDelegate extends PendingAction {
    public final ReleaseHost host;

    public ReleaseDelegate(ReleaseHost host, ActionBlock initialBlock) {
        this.host = host;
        this.block = initialBlock;
        this.active = false;
    }

    @Override
    public final void release() {
        this.host.target.release();
    }
}
