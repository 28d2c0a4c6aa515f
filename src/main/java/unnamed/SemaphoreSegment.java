package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

/**
 * A segment of kotlinx's Semaphore queue: SEGMENT_SIZE slots of waiting acquirers; a cancelled
 * acquirer's slot is marked CANCELLED and counted as cleaned, so a fully cleaned segment unlinks.
 */
public final class SemaphoreSegment extends CountedSegment {
    public static final Object CANCELLED = new Object() {
        @Override
        public String toString() {
            return "CANCELLED";
        }
    };

    public final AtomicReferenceArray<Object> acquirers = new AtomicReferenceArray<>(SegmentCounter.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public int getSegmentSize() {
        return SegmentCounter.SEGMENT_SIZE;
    }

    @Override
    public void cleanSlot(int index, CoroutineContext context) {
        this.acquirers.set(index, CANCELLED);
        incPointers();
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + this.segmentId + ", hashCode=" + hashCode() + ']';
    }
}
