/*
 * Schedules work for a store session and returns its ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {
	ScheduledFuture schedule(StoreSession storeSession);
}
