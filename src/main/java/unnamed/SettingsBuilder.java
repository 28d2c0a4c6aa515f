package unnamed;

/** Mutable settings fields, copied into immutable settings when built. */
public final class SettingsBuilder {
    public int width;
    public int height;
    public int depth;
    public boolean visible;
    public Boolean enabled;
    public int quality;
    public int marginStart;
    public int marginEnd;
    public boolean compact;
    public boolean animated;
    public String name;
    public ColorScheme colorScheme;
}
