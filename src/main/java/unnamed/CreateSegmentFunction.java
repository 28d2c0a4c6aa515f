/*
 * Function object for createSegment. invoke builds a new SemaphoreSegment from a numeric id and
 * the previous segment, with a pointer count of zero.
 */
package unnamed;

public final class CreateSegmentFunction extends ReflectionFunction implements ComposeLambda2 {
    /**
     * Shared instance; the descriptor string records the JVM signature, which takes a long and a
     * SemaphoreSegment and returns a SemaphoreSegment.
     */
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, SegmentCounter.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object id, Object prev) {
        // id may be any Number and is narrowed to a long.
        long segmentId = ((Number) id).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) prev;
        int segmentSize = SegmentCounter.SEGMENT_SIZE;
        return new SemaphoreSegment(segmentId, previous, 0);
    }
}
