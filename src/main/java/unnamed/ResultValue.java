package unnamed;

/** The value a ResultSource hands out. */
public interface ResultValue {
}
