package unnamed;

/** A title to resume on the home screen: its id, title, subtitle, description and how far it was watched. */
public final class ResumeItem {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String description;
    public final Progress progress;

    public ResumeItem(String id, String title, String subtitle, String description, Progress progress) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.progress = progress;
    }
}
