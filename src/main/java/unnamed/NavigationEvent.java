package unnamed;

/**
 * Where a notification or deep link sends the user: the screen target, its type ("url" opens url
 * in the browser, "store" the store, "add_source" the source form) and the url, if any.
 */
public final class NavigationEvent {
    public final String target;
    public final String type;
    public final String url;

    public NavigationEvent(String target, String type, String url) {
        this.target = target;
        this.type = type;
        this.url = url;
    }
}
