package unnamed;

/** An http(s) URL of a service that request paths resolve against; {@link ServerUrl} is the one in use. */
public interface ServiceUrl {
    /** The link resolved against this URL, or null when it does not form a valid http(s) URL. */
    ServiceUrl resolve(String link);
}
