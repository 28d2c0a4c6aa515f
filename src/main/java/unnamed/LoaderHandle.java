package unnamed;

/**
 * The image loader requests go through (Coil's ImageLoader): load gives a state that gets the
 * bitmap once loaded, or RemoteImage.FAILED. DEFAULT is the app's loader with its memory cache.
 */
public class LoaderHandle {
    public static final LoaderHandle DEFAULT = new LoaderHandle();

    public MutableState load(String url) {
        return RemoteImage.load(url);
    }
}
