package unnamed;

import java.nio.ByteBuffer;

/**
 * Indexed buffer operations for a rendering pipeline. Indices name slots and are used by both the
 * queue and release calls.
 */
public interface RenderBufferSink {
   void setInputBuffer(int index, ByteBuffer buffer);

   void releaseOutputBuffer(int index);

   boolean isInitialized();

   void setOutputBuffer(int index, ByteBuffer buffer);

   void queueSample(int index, long first, long second);

   void setSize(int first, int second);

   void flush();

   Object getMetadata();

   void queueSecureInput(int index, int offset, int size, int flags, int extra);

   void setParams(int first, int second);

   int dequeueIndex(int first, int second, int third);

   void releaseIndex(int index);

   int getBufferCount();

   void setMode(int mode);

   void reset();

   Object getInputBuffers();

   Object getOutputBuffers();

   int peekIndex(int first, int second);

   /** Bytes a sample takes in a Sonic sample buffer (its buffer-count slot). */
   default int bytesPerSample() {
      return getBufferCount();
   }

   /** Zeroes the given frames of a Sonic input buffer from the sample offset on (its size slot). */
   default void appendSilence(int offset, int frames) {
      setSize(offset, frames);
   }
}
