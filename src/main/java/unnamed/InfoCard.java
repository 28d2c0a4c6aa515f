package unnamed;

import java.util.Objects;

/**
 * What the home screen's info card shows for the focused item: a label ("Live · channel"), the
 * headline, the time range with time left, the programme's title and description, the logo (or
 * the name shown in its place), the watched progress (0..1, or null), the key hint, and the
 * channel. Equal cards are equal values, so setting the same card again recomposes nothing.
 */
public class InfoCard {
    public final String label;
    public final String headline;
    public final String timeRange;
    public final String title;
    public final String description;
    public final String logoUrl;
    public final String logoFallback;
    public final Float progress;
    public final String hint;
    public final ChannelDetail detail;

    public InfoCard(String label, String headline, String timeRange, String title, String description, String logoUrl,
            String logoFallback, Float progress, String hint, ChannelDetail detail) {
        this.label = label;
        this.headline = headline;
        this.timeRange = timeRange;
        this.title = title;
        this.description = description;
        this.logoUrl = logoUrl;
        this.logoFallback = logoFallback;
        this.progress = progress;
        this.hint = hint;
        this.detail = detail;
    }

    /** With defaults: bit k of mask leaves argument k out (null). */
    public InfoCard(String label, String headline, String timeRange, String title, String description, String logoUrl,
            String logoFallback, Float progress, String hint, ChannelDetail detail, int mask) {
        this((mask & 1) != 0 ? null : label, (mask & 2) != 0 ? null : headline, (mask & 4) != 0 ? null : timeRange,
                (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : description,
                (mask & 32) != 0 ? null : logoUrl, (mask & 64) != 0 ? null : logoFallback,
                (mask & 128) != 0 ? null : progress, (mask & 256) != 0 ? null : hint,
                (mask & 512) != 0 ? null : detail);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InfoCard)) {
            return false;
        }
        InfoCard c = (InfoCard) o;
        return Objects.equals(label, c.label) && Objects.equals(headline, c.headline)
                && Objects.equals(timeRange, c.timeRange) && Objects.equals(title, c.title)
                && Objects.equals(description, c.description) && Objects.equals(logoUrl, c.logoUrl)
                && Objects.equals(logoFallback, c.logoFallback) && Objects.equals(progress, c.progress)
                && Objects.equals(hint, c.hint) && Objects.equals(detail, c.detail);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, headline, timeRange, title, description, logoUrl, logoFallback, progress, hint, detail);
    }
}
