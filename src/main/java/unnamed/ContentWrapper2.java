/*
 * Holds one WrappedContent reference, set once at construction.
 */
package unnamed;

public final class ContentWrapper2 {
    public final WrappedContent content;

    public ContentWrapper2(WrappedContent content) {
        this.content = content;
    }
}
