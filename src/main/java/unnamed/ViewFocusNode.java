package unnamed;

/** The node of an AndroidView's layout node that passes the focus into the hosted View. */
public class ViewFocusNode extends NodeBase {
}
