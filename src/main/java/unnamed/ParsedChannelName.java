package unnamed;

/**
 * A channel or group name read apart by {@link ChannelNameParser}: the clean name, the country or
 * region code of its prefix, the quality tag, and whether the entry is only a separator line.
 * {@code baseName}, {@code region} and {@code flagged} are the same values under other names, and
 * {@code label} and {@code detail} the name and the country.
 */
public final class ParsedChannelName {
    public final String name;
    public final String country;
    public final String quality;
    public final boolean isSeparator;

    public final String baseName;
    public final String region;
    public final boolean flagged;
    public final String label;
    public final String detail;

    public ParsedChannelName(String name, String country, String quality, boolean isSeparator) {
        this.name = name;
        this.country = country;
        this.quality = quality;
        this.isSeparator = isSeparator;
        this.baseName = name;
        this.region = country;
        this.flagged = isSeparator;
        this.label = name;
        this.detail = country;
    }
}
