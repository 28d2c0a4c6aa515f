package unnamed;

/** What the account screen shows: loading, an error, the account's content, or signed in ({@link SignedIn}). */
public interface ScreenStatus {
}
