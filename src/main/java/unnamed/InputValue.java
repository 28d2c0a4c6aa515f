package unnamed;

/** The input handed to a ByteSwitchFunction. */
public interface InputValue {
}
