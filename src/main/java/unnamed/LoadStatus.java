package unnamed;

import java.util.Objects;

/**
 * The load state of one side of a paged list (paging's LoadState): not loading (with whether the
 * end of the data was reached), loading, or failed with an error. Equal states are equal values.
 */
public final class LoadStatus {
    public static final int NOT_LOADING = 0;
    public static final int LOADING = 1;
    public static final int ERROR = 2;

    public final int kind;
    public final boolean endOfPaginationReached;
    public final Throwable error;

    public LoadStatus(int kind, boolean endOfPaginationReached, Throwable error) {
        this.kind = kind;
        this.endOfPaginationReached = endOfPaginationReached;
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LoadStatus)) {
            return false;
        }
        LoadStatus other = (LoadStatus) o;
        return kind == other.kind && endOfPaginationReached == other.endOfPaginationReached && Objects.equals(error, other.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, endOfPaginationReached, error);
    }

    @Override
    public String toString() {
        return kind == LOADING ? "Loading" : kind == ERROR ? "Error(" + error + ")" : "NotLoading(endOfPaginationReached=" + endOfPaginationReached + ")";
    }
}
