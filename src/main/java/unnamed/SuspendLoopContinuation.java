/*
 * Suspension frame for MainViewModel.syncSources that keeps its loop state (iterators, index,
 * offset, lists) between suspensions. On resume it stores the result, sets the sign bit of
 * labelBits to mark a resumption, and calls syncSources again with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class SuspendLoopContinuation extends ContinuationImpl {

    public Object current;
    public Iterator nextIterator;
    public Object pending;
    public Object accumulator;
    public Iterator itemIterator;
    public Object lastResult;
    public int labelBits;
    public int index;
    public List items;
    public long offset;
    public List results;
    public final MainViewModel owner;

    public SuspendLoopContinuation(MainViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.syncSources(this);
    }

}
