package unnamed;

/** Builds a context menu's content from its anchor positioner (AnchorPositioner.buildContent). */
public final class MenuDataCallback implements Callback, ValueSupplier {
    public final AnchorPositioner positioner;

    public MenuDataCallback(AnchorPositioner positioner) {
        this.positioner = positioner;
    }

    @Override
    public Object get() {
        return positioner.buildContent();
    }
}
