package unnamed;

/**
 * A row of an "in progress" list as the rails show it: title, subtitle, the text or image shown
 * beside it (detail) and how far it was watched (range: start the position, end the duration). A
 * ResumeItem is one.
 */
public abstract class ProgressItem {
    public final String title;
    public final String subtitle;
    public final String detail;
    public final Progress range;

    protected ProgressItem(String title, String subtitle, String detail, Progress range) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.range = range;
    }
}
