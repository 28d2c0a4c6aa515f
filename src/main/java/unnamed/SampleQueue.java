/*
 * The untyped fields change meaning with the constructor used. Built with a SampleSink, it buffers
 * copies of samples in a priority queue of timestamped blocks and hands them to the sink when
 * trimmed to maxSize, where -1 means unlimited, reusing pooled buffers and blocks. Built with no
 * argument, the first three fields are parallel element, weight and flag arrays with maxSize as
 * the count, which is what remove expects. post and setSelectedItem read the fields as other
 * types, so a method run on the wrong layout throws ClassCastException.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.PriorityQueue;

public final class SampleQueue {
    public Object sink;
    public Object bufferPool;
    public Object blockPool;
    public Object pendingBlocks;
    public Object currentBlock;
    public int maxSize;

    public SampleQueue() {
        sink = new Element[32];
        bufferPool = new float[32];
        blockPool = new byte[32];
        ItemSet emptySet = ItemSets.EMPTY;
        pendingBlocks = new ItemSet();
        currentBlock = new ItemSet();
    }

    public SampleQueue(SampleSink sampleSink) {
        sink = sampleSink;
        bufferPool = new ArrayDeque();
        blockPool = new ArrayDeque();
        pendingBlocks = new PriorityQueue();
        maxSize = -1;
    }

    public SampleQueue(int i) {}

    public void post(Runnable runnable) {
        if (((ThreadHandler) sink).handler.getLooper().getThread().isAlive()) {
            ((ThreadHandler) sink).post(runnable);
        }
    }

    public void queue(long j, BufferReader parsableByteArray) {
        // A sample at timestamp -9223372036854775807L, or any sample when maxSize is 0, skips
        // buffering and goes straight to the sink.
        if (j == -9223372036854775807L || maxSize == 0) {
            ((SampleSink) sink).consume(j, parsableByteArray);
            return;
        }

        // When the queue is full, a sample whose timestamp is below the head block's timestamp is
        // passed through instead of being queued.
        if (maxSize == -1 || ((PriorityQueue) pendingBlocks).size() < maxSize) {
            // Room left in the queue
        } else if (j < ((TimestampedItem) ((PriorityQueue) pendingBlocks).peek()).timestamp) {
            ((SampleSink) sink).consume(j, parsableByteArray);
            return;
        }

        // Allocation des buffers réutilisables
        BufferReader sampleReference = ((ArrayDeque<BufferReader>) bufferPool).isEmpty()
                ? new BufferReader() : ((ArrayDeque<BufferReader>) bufferPool).pop();

        // The unread bytes are copied into a pooled buffer, so the queue keeps its own data rather
        // than a reference to parsableByteArray.
        sampleReference.reset(parsableByteArray.bytesLeft());
        System.arraycopy(parsableByteArray.data, parsableByteArray.position,
                sampleReference.data, 0, sampleReference.bytesLeft());

        TimestampedItem timestampedItem = (TimestampedItem) currentBlock;
        // A repeat of the last block's timestamp joins that block without a new queue entry, so
        // maxSize counts blocks rather than samples. With limit 2, timestamps 10, 10 and 20 fill
        // only two blocks.
        if (timestampedItem != null && j == timestampedItem.timestamp) {
            timestampedItem.items.add(sampleReference);
            return;
        }

        TimestampedItem newestTimestampedItem = ((ArrayDeque<TimestampedItem>) blockPool).isEmpty()
                ? new TimestampedItem() : ((ArrayDeque<TimestampedItem>) blockPool).pop();

        ArrayList<BufferReader> items = newestTimestampedItem.items;
        JsonExtensions.require(j != -9223372036854775807L);
        // Pooled blocks must come back empty, and trimTo clears each one before pooling it.
        JsonExtensions.check(items.isEmpty());

        newestTimestampedItem.timestamp = j;
        newestTimestampedItem.items.add(sampleReference);

        ((PriorityQueue) pendingBlocks).add(newestTimestampedItem);
        currentBlock = newestTimestampedItem;

        if (maxSize != -1) {
            trimTo(maxSize);
        }
    }

    public void remove(Element item) {
        int removeMatch = ArrayOps.indexOf((Element[]) sink, item);
        if (removeMatch >= 0) {
            Element[] entries = (Element[]) sink;
            ArrayOps.copyObjects(removeMatch, removeMatch + 1, maxSize, entries, entries);
            ((Element[]) sink)[maxSize - 1] = null;

            float[] weights = (float[]) bufferPool;
            System.arraycopy(weights, removeMatch + 1, weights, removeMatch,
                    maxSize - (removeMatch + 1));

            byte[] flags = (byte[]) blockPool;
            ArrayOps.copyBytes(removeMatch, removeMatch + 1, maxSize, flags, flags);
            maxSize--;
        }
    }

    public void setMaxSize(int maxSize) {
        // check requires 0 or more, so the unlimited -1 from the sink constructor cannot be set
        // again. Trimming right away flushes any surplus blocks to the sink.
        JsonExtensions.check(maxSize >= 0);
        this.maxSize = maxSize;
        trimTo(maxSize);
    }

    public void setSelectedItem(Object obj) {
        PlayerHolder playerHolder;
        Object obj2 = pendingBlocks;
        pendingBlocks = obj;
        // Only a changed value reaches the player: message 40 carrying the int goes to its
        // internal handler, and event 21 is queued for listeners. pendingBlocks must be non-null
        // and obj must be an Integer.
        if (!obj2.equals(obj)) {
            playerHolder = (PlayerHolder) blockPool;
            PlayerController playerController = playerHolder.controller;
            ((Integer) obj2).getClass();
            int intValue = (Integer) obj;
            playerController.verifyApplicationThread();
            playerController.internalPlayer.handler.obtainMessage(40, intValue, 0).sendToTarget();
            playerController.listeners.queueEvent(21, new IntValueSetter(intValue, (byte) 2));
        }
    }

    public void trimTo(int position) {
        while (((PriorityQueue) pendingBlocks).size() > position) {
            TimestampedItem timestampedItem = (TimestampedItem) ((PriorityQueue) pendingBlocks).poll();
            for (int i = 0; i < timestampedItem.items.size(); i++) {
                ((SampleSink) sink).consume(timestampedItem.timestamp, (BufferReader) timestampedItem.items.get(i));
                ((ArrayDeque) bufferPool).push((BufferReader) timestampedItem.items.get(i));
            }
            timestampedItem.items.clear();

            TimestampedItem timestampedItem2 = (TimestampedItem) currentBlock;
            // If the flushed block is still the current one, it is forgotten. A later sample with
            // that timestamp then starts a fresh block instead of joining one that is back in the
            // pool.
            if (timestampedItem2 != null && timestampedItem2.timestamp == timestampedItem.timestamp) {
                currentBlock = null;
            }
            ((ArrayDeque) blockPool).push(timestampedItem);
        }
    }
}
