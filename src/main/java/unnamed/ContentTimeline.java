package unnamed;

/** A media timeline (media3 Timeline) as the composite sources name it. */
public abstract class ContentTimeline extends ResultHandle {
}
