package unnamed;

import java.util.List;

/** Sources that arrived (from pairing or sync) for the main activity to add where missing. */
public final class SourcesEvent implements ActivityEvent {
    public final List requests;

    public SourcesEvent(List requests) {
        this.requests = requests;
    }
}
