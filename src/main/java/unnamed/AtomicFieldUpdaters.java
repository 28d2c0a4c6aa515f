/*
 * Gives ChannelFactory its node operations by delegating to five AtomicReferenceFieldUpdater
 * instances supplied by the caller. It uses lazySet for a QueueNode's thread and next fields, and
 * compare-and-set for a FutureBase's prev, state and result fields. Each compare-and-set method
 * loops while compareAndSet reports failure yet the field still reads as the expected value. A
 * false result therefore means the field really holds something else.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Performs the atomic field updates through {@link AtomicReferenceFieldUpdater} instances.
 */
public final class AtomicFieldUpdaters extends ChannelFactory {

  public final AtomicReferenceFieldUpdater threadUpdater;

  public final AtomicReferenceFieldUpdater nextUpdater;

  public final AtomicReferenceFieldUpdater prevUpdater;

  public final AtomicReferenceFieldUpdater stateUpdater;

  public final AtomicReferenceFieldUpdater resultUpdater;

  public AtomicFieldUpdaters(AtomicReferenceFieldUpdater threadUpdater,
                         AtomicReferenceFieldUpdater nextUpdater,
                         AtomicReferenceFieldUpdater prevUpdater,
                         AtomicReferenceFieldUpdater stateUpdater,
                         AtomicReferenceFieldUpdater resultUpdater) {
    super();
    this.threadUpdater = threadUpdater;
    this.nextUpdater = nextUpdater;
    this.prevUpdater = prevUpdater;
    this.stateUpdater = stateUpdater;
    this.resultUpdater = resultUpdater;
  }

  @Override
  public final void lazySetThread(QueueNode node, Thread newValue) {
    // lazySet is an ordered write that other threads may see later than a volatile write, and it
    // costs less.
    this.threadUpdater.lazySet(node, newValue);
  }

  @Override
  public final void lazySetNext(QueueNode node, QueueNode newValue) {
    this.nextUpdater.lazySet(node, newValue);
  }

  @Override
  public final boolean casPrev(FutureBase subscriber, QueueNode oldValue,
                         QueueNode newValue) {
    // Example: if prev holds A and a caller passes A to B while compareAndSet reports failure, the
    // get still returns A, so the loop tries again; once another thread has stored C, the method
    // returns false.
    while(!this.prevUpdater.compareAndSet(subscriber, oldValue, newValue)) {
      if (this.prevUpdater.get(subscriber) != oldValue) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final boolean casState(FutureBase subscriber, ListenerNode oldValue,
                          ListenerNode newValue) {
    // The same retry rule as casPrev, applied to the state field with ListenerNode values.
    while(!this.stateUpdater.compareAndSet(subscriber, oldValue, newValue)) {
      if (this.stateUpdater.get(subscriber) != oldValue) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final boolean casResult(FutureBase subscriber, Object oldResult,
                           Object newResult) {
    // The same retry rule again, for the result field, which holds any Object.
    while(!this.resultUpdater.compareAndSet(subscriber, oldResult, newResult)) {
      if (this.resultUpdater.get(subscriber) != oldResult) {
        return false;
      }
    }

    return true;
  }
}
