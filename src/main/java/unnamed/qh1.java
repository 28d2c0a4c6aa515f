package unnamed;

/**
 * The layout node's property setters and the alignments under the build's short name (see
 * ButtonBar, Alignment): H modifier, I locals, J measure policy, K key hash; x start, v centre
 * vertically, l top start.
 */
public final class qh1 {
    public static final NodeSetter H = ButtonBar.setModifier;
    public static final NodeSetter I = ButtonBar.setLocalMap;
    public static final NodeSetter J = ButtonBar.setMeasurePolicy;
    public static final KeyHashSetter K = ButtonBar.setKeyHash;
    public static final Alignment x = Alignment.START;
    public static final Alignment v = Alignment.CENTER_VERTICALLY;
    public static final Alignment l = Alignment.TOP_START;

    private qh1() {
    }
}
