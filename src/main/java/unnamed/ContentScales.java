package unnamed;

/** How an image is scaled into its node: Crop fills the node and cuts the image to it. */
public final class ContentScales {
    public static final ContentScales Crop = new ContentScales(true);

    public final boolean crop;

    private ContentScales(boolean crop) {
        this.crop = crop;
    }
}
