package unnamed;

/** A value paired with the timeline node it came from. */
public interface NodeValueHolder {
    Object getValue();

    Request getNode();
}
