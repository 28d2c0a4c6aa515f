package unnamed;

/** {@link ChannelNameParser} under the name the VOD group list gives it. */
public final class GroupCatalog {
    private GroupCatalog() {
    }

    /** A group title read apart: clean name (label) and country (detail). */
    public static ParsedChannelName resolve(String title) {
        return ChannelNameParser.parse(title);
    }

    public static boolean isFlagged(String[] names) {
        return ChannelNameParser.isFlagged(names);
    }
}
