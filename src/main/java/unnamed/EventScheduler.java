package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Takes events for upload (Firebase's Scheduler): scheduling runs on executor and keeps each event
 * with its context in scheduled, in order, until an uploader takes them.
 */
public final class EventScheduler {
    public final Executor executor;
    public final List<Object[]> scheduled = new ArrayList<>();

    public EventScheduler(Executor executor) {
        this.executor = executor;
    }
}
