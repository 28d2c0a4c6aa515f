/*
 * Holds a single ContentState that is created along with the holder and never replaced.
 */
package unnamed;

public final class ContentHolder {
    public final ContentState contentState = new ContentState();
}
