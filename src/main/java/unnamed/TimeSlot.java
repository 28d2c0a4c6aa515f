package unnamed;

/** The start of a guide time slot, in epoch milliseconds (the guide opens on the current half hour). */
public final class TimeSlot {
    public final long startMillis;

    public TimeSlot(long startMillis) {
        this.startMillis = startMillis;
    }
}
