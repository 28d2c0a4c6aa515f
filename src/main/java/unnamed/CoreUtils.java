package unnamed;

import kotlin.ResultKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CompletedExceptionally;

/** kotlin stdlib helpers as the compiled callers name them. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** Throws the exception held by a failed kotlin Result. */
    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    /** value coerced into [min, max] (kotlin's coerceIn; throws when min > max). */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /**
     * A finished coroutine's state as the Result its caller resumes with: a kotlinx failure state
     * becomes a failed Result, any other state is the value.
     */
    public static Object toResult(Object state) {
        return state instanceof CompletedExceptionally
                ? ResultKt.createFailure(((CompletedExceptionally) state).cause) : state;
    }

    /** kotlin's lazy(initializer). */
    public static LazyValue lazy(Object initializer) {
        return new LazyValue(initializer);
    }

    /** The cursor column's text, or null when it is SQL NULL. */
    public static String readString(android.database.Cursor cursor, int column) {
        return DbUtils.getStringOrNull(cursor, column);
    }

    /**
     * Reads the SEI messages in buffer and writes the CEA-608/708 caption data of each ATSC (GA94)
     * or DirecTV user-data message to every output as one key-frame sample at timeUs (media3
     * CeaUtil.consume); a message whose size runs past the buffer ends the reading.
     */
    public static void consumeSample(long timeUs, BufferReader buffer, SampleSink[] outputs) {
        // The last byte is the rbsp trailing bits.
        while (buffer.bytesLeft() > 1) {
            int payloadType = readSeiValue(buffer);
            int payloadSize = readSeiValue(buffer);
            int next = buffer.position + payloadSize;
            if (payloadSize == -1 || payloadSize > buffer.bytesLeft()) {
                next = buffer.limit;
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = buffer.readUnsignedByte();
                int providerCode = buffer.readUnsignedShort();
                int userIdentifier = providerCode == 49 ? buffer.readInt() : 0;
                int userDataTypeCode = buffer.readUnsignedByte();
                if (providerCode == 47) {
                    buffer.skipBytes(1);
                }
                boolean captions = countryCode == 181 && (providerCode == 49 || providerCode == 47)
                        && userDataTypeCode == 3 && (providerCode != 49 || userIdentifier == 0x47413934);
                if (captions) {
                    consumeCcData(timeUs, buffer, outputs);
                }
            }
            buffer.setPosition(next);
        }
    }

    private static void consumeCcData(long timeUs, BufferReader buffer, SampleSink[] outputs) {
        int first = buffer.readUnsignedByte();
        if ((first & 0x40) == 0) {
            return;
        }
        // Skips em_data; each of the cc_count packets is three bytes.
        buffer.skipBytes(1);
        int length = (first & 0x1F) * 3;
        int start = buffer.position;
        for (SampleSink output : outputs) {
            buffer.setPosition(start);
            output.sampleData(length, buffer);
            if (timeUs != -9223372036854775807L) {
                output.sampleMetadata(timeUs, 1, length, 0, null);
            }
        }
    }

    /** An SEI payload type or size: bytes of 255 add up until the first other byte; -1 at the end. */
    private static int readSeiValue(BufferReader buffer) {
        int value = 0;
        int b;
        do {
            if (buffer.bytesLeft() == 0) {
                return -1;
            }
            b = buffer.readUnsignedByte();
            value += b;
        } while (b == 255);
        return value;
    }
}
