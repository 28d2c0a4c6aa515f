package unnamed;

/** Coil's AsyncImage as the source cards name it (see RemoteImage). */
public final class ImageLoaders {
    private ImageLoaders() {
    }

    public static void asyncImage(Object model, String contentDescription, Combinable modifier, Composer composer, int changed) {
        RemoteImage.show(model, contentDescription, modifier, composer, changed);
    }
}
