package unnamed;

import java.util.Set;

/**
 * How uploads of one priority are scheduled: the base delay, the longest delay allowed, and the
 * conditions waited for (datatransport's SchedulerConfig.ConfigValue).
 */
public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
