/*
 * Reads header packets into a track format and seek data, one packet per readHeaders call. The
 * first packet creates the FlacStreamInfo and the format. A later packet of block type 3 rebuilds
 * that info with a seek table and wraps it in an ErrorReporter. A packet starting with byte -1
 * hands that ErrorReporter on as setupData.oggSeeker and ends the headers. setupHeader and seekMap
 * carry state across calls until reset(true).
 */
package unnamed;

import java.util.Arrays;

public final class OggVorbisExtractor extends StreamReader {
    public FlacStreamInfo setupHeader;
    public ErrorReporter seekMap;

    @Override // unnamed.StreamReader
    public final void reset(boolean z) {
        super.reset(z);
        // Only a full reset drops the parsed header and seek data; a partial reset keeps both.
        if (z) {
            this.setupHeader = null;
            this.seekMap = null;
        }
    }

    @Override // unnamed.StreamReader
    public final boolean readHeaders(BufferReader packet, long position, SetupData setupData) {
        byte[] data = packet.data;
        FlacStreamInfo streamInfo = this.setupHeader;
        if (streamInfo == null) {
            FlacStreamInfo newStreamInfo = new FlacStreamInfo(data, 17);
            this.setupHeader = newStreamInfo;
            // The format is built only from bytes 9 up to packet.limit, not from the whole backing
            // array.
            byte[] header = Arrays.copyOfRange(data, 9, packet.limit);
            FormatBuilder formatBuilder = newStreamInfo.getFormat(header, null).buildUpon();
            formatBuilder.containerMimeType = MimeTypeUtils.normalize("audio/ogg");
            setupData.format = new TrackFormat(formatBuilder);
            return true;
        }
        byte b = data[0];
        // Block type 3 carries the seek table.
        if ((b & 127) == 3) {
            SeekTable seekTable = SharedUtils.readSeekTable(packet);
            // The new FlacStreamInfo copies every field of the old one and adds the seek table.
            this.setupHeader = new FlacStreamInfo(streamInfo.minBlockSizeSamples, streamInfo.maxBlockSizeSamples, streamInfo.minFrameSize, streamInfo.maxFrameSize, streamInfo.sampleRate, streamInfo.channels, streamInfo.bitsPerSample, streamInfo.totalSamples, seekTable, streamInfo.metadata);
            ErrorReporter errorReporter = new ErrorReporter();
            FlacStreamInfo updatedInfo = this.setupHeader;
            // firstFrameOffset stays -1 until a packet starting with -1 sets it.
            errorReporter.firstFrameOffset = -1L;
            errorReporter.pendingSeekGranule = -1L;
            errorReporter.streamInfo = updatedInfo;
            errorReporter.seekTable = seekTable;
            this.seekMap = errorReporter;
            return true;
        }
        // This is the only path that returns false; every other packet returns true.
        if (b == -1) {
            ErrorReporter errorReporter2 = this.seekMap;
            if (errorReporter2 != null) {
                errorReporter2.firstFrameOffset = position;
                setupData.oggSeeker = errorReporter2;
            }
            ((TrackFormat) setupData.format).getClass();
            // The cast check just above throws if no earlier packet set a format.
            return false;
        }
        return true;
    }
}
