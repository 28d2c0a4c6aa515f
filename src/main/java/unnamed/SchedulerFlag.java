package unnamed;

/** A condition a scheduled upload waits for (datatransport's SchedulerConfig.Flag). */
public enum SchedulerFlag {
    DEVICE_IDLE
}
