package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The paging events logged so far, oldest first; snapshot gives a copy that later events do not change. */
public final class EventLog {
    private final List<PagingEvent> events = new ArrayList<>();

    public synchronized void add(PagingEvent event) {
        events.add(event);
    }

    public synchronized List<PagingEvent> snapshot() {
        return new ArrayList<>(events);
    }
}
