package unnamed;

/**
 * Something available for a limited time, as the expiry notice shows it: title, label, image URL
 * and the time window it is available in.
 */
public final class ExpiryInfo {
    public final String title;
    public final String label;
    public final String imageUrl;
    public final TimeWindow window;

    public ExpiryInfo(String title, String label, String imageUrl, TimeWindow window) {
        this.title = title;
        this.label = label;
        this.imageUrl = imageUrl;
        this.window = window;
    }
}
