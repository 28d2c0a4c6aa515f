/*
 * Segment of a linked list that packs two counters into one volatile int: a pointer count in the
 * high 16 bits and a count of cleaned slots in the low bits. The segment counts as removed once
 * the whole int equals getSegmentSize(), meaning no pointers are held and every slot is cleaned,
 * and only if a next segment exists. All updates go through an AtomicIntegerFieldUpdater or Unsafe
 * compare-and-swap on that same field.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class CountedSegment extends SegmentBase implements  Cleanable {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(CountedSegment.class, "cleanedAndPointers$volatile");
    public static final long cleanedAndPointersOffset;
    public final long segmentId;
    // looked up by name through the updater and Unsafe
    private volatile int cleanedAndPointers$volatile;

    static {
        try {
            // This offset serves the Unsafe reads and compare-and-swap; any failure to find the
            // field is rethrown unchanged.
            cleanedAndPointersOffset = UnsafeHolder.unsafe.objectFieldOffset(CountedSegment.class.getDeclaredField("cleanedAndPointers$volatile"));
        }
        catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public CountedSegment(long id,  CountedSegment prev,  int pointers) {
        super(prev);
        this.segmentId = id;
        // The initial pointer count goes into the high half and the cleaned count starts at zero;
        // for example, 2 pointers gives 0x20000.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    public abstract void cleanSlot(int index, CoroutineContext callback);

    @Override
    public final boolean isRemoved() {
        return UnsafeHolder.unsafe.getIntVolatile(this, CountedSegment.cleanedAndPointersOffset) == this.getSegmentSize() && this.getNext() != null;
    }

    public final boolean decPointers() {
        // Adding 0xFFFF0000 wraps around to subtracting 65536, which removes one pointer. The
        // method returns true when the new value meets the removed condition.
        return CountedSegment.cleanedAndPointersUpdater.addAndGet(this, 0xFFFF0000) == this.getSegmentSize() && this.getNext() != null;
    }

    public final void incPointers() {
        // Adds 1 to the low half, the cleaned-slot count; when the value reaches getSegmentSize()
        // with no pointers held, the segment unlinks itself.
        if(CountedSegment.cleanedAndPointersUpdater.incrementAndGet(this) == this.getSegmentSize()) {
            this.remove();
        }
    }

    public final boolean tryIncPointers() {
        int current;
        // The loop retries when another thread changes the value between the read and the swap;
        // each success adds 65536, one pointer.
        do {
            current = UnsafeHolder.unsafe.getIntVolatile(this, CountedSegment.cleanedAndPointersOffset);
            // No pointer is added once the segment meets the removed condition, so a segment
            // leaving the list is never revived.
            if(current == this.getSegmentSize() && this.getNext() != null) {
                return false;
            }
        }
        while(!UnsafeHolder.unsafe.compareAndSwapInt(this, CountedSegment.cleanedAndPointersOffset, current, current + 65536));

        return true;
    }

    public abstract int getSegmentSize();

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
