/*
 * Lets a new mutator take over from the current one according to priority. enqueueMutation
 * installs the newcomer atomically as currentMutation and cancels the job of the mutator it
 * replaced. It throws CancellationException when the current mutator's priority compares higher.
 * current and lock refer to the same objects as currentMutation and mutatorMutex.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutatorMutex {
    public final AtomicReference<Mutator> currentMutation = new AtomicReference<>(null);
    public final AtomicReference<Mutator> current = currentMutation;
    public final LockHandle mutatorMutex = new LockHandle();
    public final LockHandle lock = mutatorMutex;

    public final void enqueueMutation(Mutator mutator) {
        while (true) {
            AtomicReference<Mutator> current = this.currentMutation;
            Mutator previous = current.get();
            // Equal priority does not throw, so a newcomer with the same priority replaces the
            // current mutator.
            if (previous != null && mutator.priority.compareTo(previous.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            do {
                // The compare-and-set is retried while the slot still holds previous. If another
                // thread has installed a different mutator, the outer loop rereads the slot and
                // checks priority again against that mutator.
                if (current.compareAndSet(previous, mutator)) {
                    if (previous != null) {
                        // Cancellation happens only after the swap succeeds, so only the displaced
                        // mutator is interrupted.
                        previous.job.cancel(new InterruptedSignal("Mutation interrupted", (byte) 0));
                    }
                    return;
                }
            } while (current.get() == previous);
        }
    }
}
