package unnamed;

/** One step of a predictive Back gesture (androidx BackEventCompat): how far it has gone, from 0 to 1. */
public final class EventPayload {
    public final float progress;

    public EventPayload(float progress) {
        this.progress = progress;
    }
}
