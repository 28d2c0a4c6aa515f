/*
 * Immutable window of size entries starting at startIndex over a page source. The constructor
 * passes to ArgumentChecks.illegalArgument unless startIndex >= 0 and size > 0; for example, (0,
 * 1) passes but (-1, 5) and (3, 0) do not.
 */
package unnamed;

public final class Window2 {
    public final PageSource pageSource;
    public final int size;
    public final int startIndex;

    public Window2(int startIndex, int size, PageSource pageSource) {
        this.startIndex = startIndex;
        this.size = size;
        this.pageSource = pageSource;
        if (startIndex < 0) {
            ArgumentChecks.illegalArgument("startIndex should be >= 0");
        }
        if (size <= 0) {
            ArgumentChecks.illegalArgument("size should be > 0");
        }
    }
}
