/*
 * Decodes typed values from a BufferReader. readValue switches on a one-byte type code and
 * recurses for nested maps and lists. readMap reads a counted run of key/value pairs. readString
 * reads a two-byte length followed by that many bytes. Entries whose value decodes to null are
 * left out of maps and lists.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class ValueReader extends TagPayloadBase {

    public static Serializable readValue(int type, BufferReader reader) {
        // Codes are 0 double, 1 boolean, 2 string, 3 map ended by code 9, 8 counted map, 10
        // counted list and 11 date; any other code returns null and consumes no value bytes.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type == 3) {
                        HashMap map = new HashMap();
                        while (true) {
                            String key = readString(reader);
                            int valueType = reader.readUnsignedByte();
                            // Code 9 ends the map where a value would go; the key read just before
                            // it is discarded.
                            if (valueType != 9) {
                                Serializable value = readValue(valueType, reader);
                                if (value != null) {
                                    map.put(key, value);
                                }
                            } else {
                                return map;
                            }
                        }
                    } else if (type != 8) {
                        if (type != 10) {
                            if (type != 11) {
                                return null;
                            }
                            // The date's milliseconds come from the 8-byte double cast to long,
                            // which drops any fraction; two further bytes are then skipped.
                            Serializable date = new Date((long) Double.longBitsToDouble(reader.readLong()));
                            reader.skipBytes(2);
                            return date;
                        }
                        // A count comes first. For example, a count of 2 reads two type bytes,
                        // each followed by its value.
                        int size = reader.readUnsignedIntToInt();
                        ArrayList list = new ArrayList();
                        for (int i = 0; i < size; i++) {
                            Serializable item = readValue(reader.readUnsignedByte(), reader);
                            if (item != null) {
                                list.add(item);
                            }
                        }
                        return list;
                    } else {
                        return readMap(reader);
                    }
                } else {
                    return readString(reader);
                }
            } else {
                int flag = reader.readUnsignedByte();
                // Only a byte of exactly 1 gives true; 0 and every other value give false.
                return flag == 1;
            }
        } else {
            // The 8 bytes are read as a long and reinterpreted as a double's bits.
            return Double.longBitsToDouble(reader.readLong());
        }
    }

    public static HashMap readMap(BufferReader reader) {
        int size = reader.readUnsignedIntToInt();
        HashMap map = new HashMap();
        for (int i = 0; i < size; i++) {
            String key = readString(reader);
            Serializable val = readValue(reader.readUnsignedByte(), reader);
            if (val != null) {
                map.put(key, val);
            }
        }
        return map;
    }

    public static String readString(BufferReader reader) {
        // The position is taken before skipping so the string starts at its first byte. The bytes
        // are decoded with the platform default charset.
        int size = reader.readUnsignedShort();
        int position = reader.position;
        reader.skipBytes(size);
        return new String(reader.data, position, size);
    }

    public long[] values;
    public long timestamp;
    public long[] timestamps;

    public ValueReader(Object responseBody) {
        super(responseBody);
    }
}
