package unnamed;

/** A holder of a resource that its owner closes when done (ScreenLambda2's closing kinds). */
public final class Closeable2 {
    /** What is closed: close takes no checked exception. */
    public interface Resource {
        void close();
    }

    public final Resource resource;

    public Closeable2(Resource resource) {
        this.resource = resource;
    }
}
