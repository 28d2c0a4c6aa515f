package unnamed;

/**
 * The programme picked on the home screen's hero panel: title, a label line, subtitle, how far it
 * is watched (0..1, or null when not started), detail and footer lines, and the channel it plays on
 * (null when none). Absent lines are null.
 */
public final class SettingsItem {
    public final String title;
    public final String label;
    public final String subtitle;
    public final Float progress;
    public final String detail;
    public final String footer;
    public final PlaybackSnapshot channel;

    public SettingsItem(String title, String label, String subtitle, Float progress, String detail, String footer,
            PlaybackSnapshot channel) {
        this.title = title;
        this.label = label;
        this.subtitle = subtitle;
        this.progress = progress;
        this.detail = detail;
        this.footer = footer;
        this.channel = channel;
    }
}
