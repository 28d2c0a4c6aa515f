package unnamed;

/** A page of a paged screen, as the screen's current-page state holds it. */
public interface Page {
}
