/*
 * Walks an offset table and a chunk table in step. The constructor reads both entry counts. Each
 * nextSample call takes the next offset, 32- or 64-bit, and when the index reaches nextChunkStart
 * it reads the next chunk-table run. It returns false once sampleCount steps are used.
 */
package unnamed;

public final class SampleTableIterator {

    public final BufferReader chunkBuffer;
    public final BufferReader offsetBuffer;
    public final boolean is64Bit;
    public final int sampleCount;
    public int remainingChunks;

    public int nextChunkStart;

    public int sampleIndex;

    public int sampleDescriptionIndex;
    public long sampleOffset;

    public SampleTableIterator(BufferReader chunkBuffer, BufferReader offsetBuffer, boolean is64BitOffsets) throws MalformedContainerException {
        this.chunkBuffer = chunkBuffer;
        this.offsetBuffer = offsetBuffer;
        this.is64Bit = is64BitOffsets;

        // Both counts are read at byte offset 12 of their buffers.
        offsetBuffer.setPosition(12);
        this.sampleCount = offsetBuffer.readUnsignedIntToInt();

        chunkBuffer.setPosition(12);
        this.remainingChunks = chunkBuffer.readUnsignedIntToInt();
        // The first chunk-table entry must hold 1; checkCondition rejects anything else with this
        // message.
        ChannelFactory.checkCondition("first_chunk must be 1", chunkBuffer.readInt() == 1);

        // Starts at -1 so the first call moves to index 0, which matches nextChunkStart's initial
        // 0 and loads the first run.
        sampleIndex = -1;
    }

    public final boolean nextSample() {
        if (++sampleIndex == sampleCount) {
            return false;
        }

        sampleOffset = is64Bit ? offsetBuffer.readUnsignedLongToLong() : offsetBuffer.readUnsignedInt();
        if (sampleIndex == nextChunkStart) {
            sampleDescriptionIndex = chunkBuffer.readUnsignedIntToInt();
            chunkBuffer.skipBytes(4);

            int remainingChunks = --this.remainingChunks;
            // Stored starts are 1-based, so a stored 5 gives index 4. With no entries left it
            // becomes -1, which sampleIndex never reaches, so the last run lasts to the end.
            nextChunkStart = remainingChunks > 0 ? (chunkBuffer.readUnsignedIntToInt() - 1) : -1;
        }

        return true;
    }
}
