package unnamed;

/** A readable state as the bottom sheet's style blend names it (see State). */
public interface StateValue extends State {
}
