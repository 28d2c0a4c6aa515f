package unnamed;

/** A playlist child: its uid and its current timeline (media3 MediaSourceInfoHolder). */
public interface TimelineHolder {
    Object getUid();

    Request getTimeline();
}
