package unnamed;

/** An item of the home screen's watch rows ({@link LiveRow} is a live channel one). */
public interface ItemContract {
}
