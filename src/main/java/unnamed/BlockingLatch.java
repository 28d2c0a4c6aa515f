/*
 * A one-shot latch on the object's own monitor: signal() sets signaled once and wakes every
 * waiter, and nothing ever clears it. awaitSignal blocks until then, while awaitSignalFor blocks
 * at most the given milliseconds of SystemClock.elapsedRealtime and returns whether the signal
 * came. Both keep waiting through interrupts and set the thread's interrupt flag again afterwards.
 * The constructor's int is ignored.
 */
package unnamed;

import android.os.SystemClock;

public final class BlockingLatch {
    public boolean signaled;
    public final ClockSource lock = ClockSource.DEFAULT;

    public BlockingLatch(int i) {
    }

    public final synchronized void awaitSignal() {
        boolean interrupted = false;
        // Looping on the flag keeps a spurious or early wakeup from returning before signal().
        while (!this.signaled) {
            try {
                this.lock.getClass();
                wait();
            } catch (InterruptedException unused) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public final synchronized boolean awaitSignalFor(long j) {
        if (j <= 0) {
            return this.signaled;
        }
        this.lock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long j2 = j + elapsedRealtime;
        // The deadline overflowed, so wait without a timeout
        if (j2 < elapsedRealtime) {
            awaitSignal();
        } else {
            boolean interruptedException = false;
            while (!this.signaled && elapsedRealtime < j2) {
                try {
                    this.lock.getClass();
                    // Waits only for the time left. For example, a deadline of 1500 and a current
                    // time of 1200 give wait(300), and the time is read again after each wakeup.
                    wait(j2 - elapsedRealtime);
                } catch (InterruptedException unused) {
                    interruptedException = true;
                }
                this.lock.getClass();
                elapsedRealtime = SystemClock.elapsedRealtime();
            }
            if (interruptedException) {
                Thread.currentThread().interrupt();
            }
        }
        return this.signaled;
    }

    /**
     * Returns true only for the call that set the flag; later calls return false without
     * notifying.
     */
    public final boolean signal() {
        boolean z;
        synchronized (this) {
            z = true;
            if (this.signaled) {
                z = false;
            } else {
                this.signaled = true;
                notifyAll();
            }
        }
        return z;
    }
}
