package unnamed;

/** A range of item indices, first to last inclusive (a lazy list's items near its first visible one). */
public final class ListFacade {
    public final int first;
    public final int last;

    public ListFacade(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
