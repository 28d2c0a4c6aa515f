package unnamed;

import java.util.List;

/**
 * A subtitle as a sorted list of event times (media3 Subtitle): the index of the next event after
 * a time (-1 when none), the time of an event, the number of events, and the cues shown at a time.
 */
public interface CueTimeline {
    int nextEventIndex(long timeUs);

    long eventTime(int index);

    int eventCount();

    List<?> cuesAt(long timeUs);
}
