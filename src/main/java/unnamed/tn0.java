package unnamed;

/** A node that may hand work to delegates (Compose's DelegatingNode): z is its first delegate in chain order, if any. */
public abstract class tn0 extends lo2 {
    public lo2 z;
}
