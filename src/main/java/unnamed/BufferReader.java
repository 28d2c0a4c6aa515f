package unnamed;

/**
 * Reads big-endian values from a byte array at a position up to a limit (media3
 * ParsableByteArray).
 */
public class BufferReader {
    public byte[] data;
    public int position;
    public int limit;

    public BufferReader() {
        this.data = new byte[0];
    }

    public BufferReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** Makes room for size bytes, drops the content and starts at 0 with limit size. */
    public void reset(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
        limit = size;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    /** The same as skipBytes. */
    public void skip(int count) {
        skipBytes(count);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public long readLong() {
        return (readUnsignedInt() << 32) | readUnsignedInt();
    }

    /** An unsigned int that must fit in an int; larger values are an error. */
    public int readUnsignedIntToInt() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    /** An unsigned long that must fit in a long; larger values are an error. */
    public long readUnsignedLongToLong() {
        long value = readLong();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    /** The same as bytesLeft. */
    public int available() {
        return bytesLeft();
    }

    /** The same as readUnsignedByte. */
    public int readByte() {
        return readUnsignedByte();
    }

    /** A 24-bit unsigned value (a FLAC metadata block's length). */
    public int readUnsigned() {
        return (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /** The FLAC reader's name for readLong (seek points are stored big-endian). */
    public long readLongLE() {
        return readLong();
    }

    /** Four bytes, little-endian, unsigned (the lengths of a Vorbis comment header). */
    public long readVarint() {
        return (readUnsignedByte() | (readUnsignedByte() << 8) | (readUnsignedByte() << 16) | ((long) readUnsignedByte() << 24)) & 0xFFFFFFFFL;
    }

    /** length bytes decoded with charset. */
    public String readString(int length, java.nio.charset.Charset charset) {
        String value = new String(data, position, length, charset);
        position += length;
        return value;
    }
}
