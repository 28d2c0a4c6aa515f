package unnamed;

/** A row's vertical alignment, as the channel row types it (see Alignment). */
public interface StyleKey {
}
