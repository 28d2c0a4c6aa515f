package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Peeks the ID3v2 tag at the head of a stream without consuming it: the 10-byte header ("ID3",
 * version, flags, a 28-bit sync-safe size) then that many bytes; the stream is reset afterwards.
 * A version below the preset's lowest (any v2 when no preset) or a short read gives null.
 */
public final class Id3Peeker {
    public final byte kind;

    public Id3Peeker(byte kind) {
        this.kind = kind;
    }

    public Id3Result peekId3Metadata(Id3Stream stream, ExecutionHelper behavior, int offset) {
        InputStream in = stream.in;
        int lowest = behavior instanceof ExecutionPresets ? ((ExecutionPresets) behavior).lowestVersion : 2;
        in.mark(Integer.MAX_VALUE);
        try {
            for (long left = offset; left > 0; ) {
                long n = in.skip(left);
                if (n <= 0) {
                    if (in.read() < 0) {
                        return null;
                    }
                    n = 1;
                }
                left -= n;
            }
            byte[] header = new byte[10];
            if (readFully(in, header) < 10 || header[0] != 'I' || header[1] != 'D' || header[2] != '3') {
                return null;
            }
            int major = header[3];
            if (major < lowest || major > 4) {
                return null;
            }
            int size = 0;
            for (int i = 6; i < 10; i++) {
                if ((header[i] & 0x80) != 0) {
                    return null;
                }
                size = size << 7 | header[i];
            }
            byte[] payload = new byte[size];
            return readFully(in, payload) < size ? null : new Id3Result(major, header[5] & 0xff, payload);
        } catch (IOException e) {
            return null;
        } finally {
            try {
                in.reset();
            } catch (IOException ignored) {
            }
        }
    }

    private static int readFully(InputStream in, byte[] buffer) throws IOException {
        int done = 0;
        while (done < buffer.length) {
            int n = in.read(buffer, done, buffer.length - done);
            if (n < 0) {
                break;
            }
            done += n;
        }
        return done;
    }
}
