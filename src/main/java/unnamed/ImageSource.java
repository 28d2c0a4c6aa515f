package unnamed;

/** A request for the image at a URL, made in a context and loaded through a loader (Coil's ImageRequest). */
public final class ImageSource {
    public final String url;
    public final LoaderHandle loader;
    public final ResourceKey context;

    public ImageSource(String url, LoaderHandle loader, ResourceKey context) {
        this.url = url;
        this.loader = loader;
        this.context = context;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageSource && java.util.Objects.equals(url, ((ImageSource) other).url)
                && loader == ((ImageSource) other).loader;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(url);
    }
}
