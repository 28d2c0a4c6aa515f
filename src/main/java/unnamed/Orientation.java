package unnamed;

/** Another name of {@link Source}, the layout orientation: Orientation.Horizontal is Source.Horizontal. */
public final class Orientation extends Source {
    private Orientation() {
        super(null);
    }
}
