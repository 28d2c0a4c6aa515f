package unnamed;

import java.util.Objects;

/**
 * The load states a paged list shows (paging's CombinedLoadStates): one per side, worked out from
 * the source's states and the remote mediator's (null without a mediator), with both kept.
 */
public final class CombinedStatus {
    public final LoadStatus refresh;
    public final LoadStatus prepend;
    public final LoadStatus append;
    public final LoadStatusSet source;
    public final LoadStatusSet mediator;

    public CombinedStatus(LoadStatus refresh, LoadStatus prepend, LoadStatus append, LoadStatusSet source, LoadStatusSet mediator) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
        this.source = source;
        this.mediator = mediator;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CombinedStatus)) {
            return false;
        }
        CombinedStatus other = (CombinedStatus) o;
        return refresh.equals(other.refresh) && prepend.equals(other.prepend) && append.equals(other.append)
                && source.equals(other.source) && Objects.equals(mediator, other.mediator);
    }

    @Override
    public int hashCode() {
        return Objects.hash(refresh, prepend, append, source, mediator);
    }
}
