package unnamed;

/** The position a paged load continues from, kept in PagerContinuation across suspensions. */
public interface PageCursor {
}
