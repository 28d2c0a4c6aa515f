/*
 * One object serves three callback roles, and what target holds depends on which interface method
 * is called. get reschedules stored events, update completes or cancels something according to
 * kind, and consume forwards a sample. The target must be of the type the called method casts it
 * to, or that method throws ClassCastException.
 */
package unnamed;

import android.content.Intent;

import java.util.concurrent.ScheduledFuture;

public final class DeferredAction2 implements SampleConsumer, ResultCallback, ResultSupplier {
    public final byte kind;
    public final Object target;

    public DeferredAction2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        InitializerBox dispatcher = (InitializerBox) this.target;
        // Loads every stored event that matches the adapter and schedules each one with arguments
        // 1 and false, then returns null because there is no result.
        for (TransportEvent event : (Iterable<TransportEvent>) ((EventStore) dispatcher.store).loadAll(new TransportAdapter((byte) 5))) {
            ((UploadScheduler) dispatcher.scheduler).schedule(event, 1, false);
        }
        return null;
    }

    @Override
    public void update(TaskResult result) {
        byte b = this.kind;
        Object obj = this.target;
        // The result argument is not read. Kind 1 finishes a wakeful intent, kind 2 completes the
        // pending task with null, and any other kind cancels a ScheduledFuture without
        // interrupting a task that is already running.
        switch (b) {
            case 1:
                MatrixOps.completeWakefulIntent((Intent) obj);
                break;
            case 2:
                ((PendingTask) obj).completion.complete(null);
                break;
            default:
                ((ScheduledFuture) obj).cancel(false);
                break;
        }
    }

    @Override
    public void consume(long time, BufferReader buffer) {
        CoreUtils.consumeSample(time, buffer, ((TrackOutputHolder) this.target).output);
    }
}
