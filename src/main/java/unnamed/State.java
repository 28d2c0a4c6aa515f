package unnamed;

/** A readable state as PremiumScreensKt names it (see ReadOnlyState). */
public interface State extends ReadOnlyState {
}
