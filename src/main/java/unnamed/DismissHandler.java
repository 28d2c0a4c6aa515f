package unnamed;

/** The progress a predictive Back gesture drives on a dismissible sheet before it closes (see BackCallback). */
public interface DismissHandler {
}
