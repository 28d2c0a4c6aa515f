package unnamed;

/** A channel list filter on one group title ({@link CategoryFilter} is it). */
public abstract class GroupChannelFilter {
    public final String groupTitle;

    protected GroupChannelFilter(String groupTitle) {
        this.groupTitle = groupTitle;
    }
}
