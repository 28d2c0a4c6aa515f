package unnamed;

/** {@link ServerUrlBuilder} under the name most of its callers give it. */
public final class UrlBuilder extends ServerUrlBuilder {
}
