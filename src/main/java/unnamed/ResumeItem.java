package unnamed;

/**
 * A title to resume on the home screen: its id, title, subtitle, description and how far it was
 * watched. As a ProgressItem its detail is the description and its range the progress.
 */
public final class ResumeItem extends ProgressItem {
    public final String id;
    public final String description;
    public final Progress progress;

    public ResumeItem(String id, String title, String subtitle, String description, Progress progress) {
        super(title, subtitle, description, progress);
        this.id = id;
        this.description = description;
        this.progress = progress;
    }
}
