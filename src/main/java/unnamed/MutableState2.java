package unnamed;

/** A state that can be set as well as read (MutableState is one). */
public interface MutableState2 extends ReadOnlyState {
    void setValue(Object value);
}
