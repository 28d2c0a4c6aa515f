package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A counter of queued tasks that also carries, in bits 27..30, the priority those tasks were queued
 * with; a finished task counts it down only while the priority there is still its own.
 */
public final class PackedCounter extends AtomicInteger {
}
