package unnamed;

/** A view's release observer: told when the pooling container holding the view (a recycled list row) lets it go (see View2). */
public interface Observer {
}
