package unnamed;

/** An event the main activity's collector handles: {@link ResetAllEvent} or {@link SourcesEvent}. */
public interface ActivityEvent {
}
