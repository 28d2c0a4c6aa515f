package unnamed;

/**
 * A node of a layout node's modifier chain under the build's short names (every NodeBase is one):
 * p the next node toward the content, m its own kind bits, n the kind bits of it and all after
 * it, k the node itself, x whether it is attached, t set when a locals update waits for attach.
 * The layout node keeps them equal to NodeBase's parent, childMask, kindMask and attached.
 */
public abstract class lo2 {
    public lo2 p;
    public int m;
    public int n;
    public lo2 k = this;
    public boolean x;
    public boolean t;

    /** Told when its layout node's layout direction changes (nothing by default). */
    public void y0() {
    }
}
