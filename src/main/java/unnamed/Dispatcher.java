package unnamed;

/** A result or dispatcher object handed between loaders and observers. */
public class Dispatcher {
}
