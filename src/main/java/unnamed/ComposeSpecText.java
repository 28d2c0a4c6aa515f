package unnamed;

/** A text style of the app's typography, as the channel row types it (see TextStyleSpec). */
public interface ComposeSpecText {
}
