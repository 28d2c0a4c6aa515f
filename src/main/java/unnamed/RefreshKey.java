package unnamed;

/** The key a nested prefetch controller is created with (kept until the first load states replace it). */
public interface RefreshKey {
}
