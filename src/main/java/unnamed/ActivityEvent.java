package unnamed;

/** An event the main activity's collector handles: {@link ResetAllEvent} or {@link SourcesEvent}; the premium model sends it ({@link AppEvent}). */
public interface ActivityEvent extends AppEvent {
}
