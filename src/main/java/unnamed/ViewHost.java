/*
 * Measurable host that exposes its context, snapshot and owner and accepts layout-target and
 * refresh requests.
 */
package unnamed;

public interface ViewHost extends Measurable {

    public HostContext getHost();

    public SnapshotState getSnapshot();

    public ViewHost getOwner();

    public int getItemCount();

    public void invalidateCache();

    public void refresh();

    public void setTarget(LayoutTarget target);

    public void requestLayout();

}
