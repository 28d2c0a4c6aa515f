/*
 * Groups the three side states into one value compared field by field, so sets with equal refresh,
 * prepend and append states are equal.
 */
package unnamed;

import java.util.Objects;

/** The load states of a paged list's three sides: refresh, prepend and append (paging's LoadStates). */
public final class LoadStatusSet {
    public final LoadStatus refresh;
    public final LoadStatus prepend;
    public final LoadStatus append;

    public LoadStatusSet(LoadStatus refresh, LoadStatus prepend, LoadStatus append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LoadStatusSet)) {
            return false;
        }
        LoadStatusSet other = (LoadStatusSet) o;
        // Each side uses LoadStatus.equals, which matches kind, end-of-pagination flag and error.
        return refresh.equals(other.refresh) && prepend.equals(other.prepend) && append.equals(other.append);
    }

    @Override
    public int hashCode() {
        // Hashes the same three sides, so equal sets hash alike.
        return Objects.hash(refresh, prepend, append);
    }
}
