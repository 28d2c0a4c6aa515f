package unnamed;

/** What events are sent through (Firebase's TransportRuntime): the wall and uptime clocks, the scheduler, the uploader and the work initializer. */
public final class EventRuntime {
    public final TickSource eventClock;
    public final TickSource uptimeClock;
    public final EventScheduler scheduler;
    public final Uploader uploader;
    public final InitializerBox initializer;

    public EventRuntime(TickSource eventClock, TickSource uptimeClock, EventScheduler scheduler, Uploader uploader, InitializerBox initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
