package unnamed;

/** A mutable state under the name SuspendActionJob gives it (see MutableState, which implements it). */
public interface MutableObservableValue extends ObservableValue {
}
