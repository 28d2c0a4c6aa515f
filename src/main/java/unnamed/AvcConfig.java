/*
 * Reads an AVC decoder configuration record from a ParsableBuffer and builds an immutable
 * AvcConfig from it. parse skips the first four bytes and reads the NAL length size. It then
 * copies each SPS and then each PPS into its own array, prefixed with NalUnits.startCode, all in
 * one list. When at least one SPS exists, the first is handed to ChannelFactory.parseSps for
 * picture size, bit depths, color fields, reorder depth, aspect ratio and the codec string;
 * otherwise fixed fallbacks are used.
 */
package unnamed;

import java.util.ArrayList;

public final class AvcConfig {
    /**
     * Parameter sets, each starting with the 4-byte start code; SPS entries precede PPS entries,
     * so index 0 is the first SPS whenever one exists.
     */
    public final ArrayList nalUnits;
    /**
     * Byte width of each NAL length prefix: 1, 2 or 4, since parse rejects 3.
     */
    public final int nalLengthSize;
    public final int width;
    public final int height;
    public final int bitDepthLuma;
    public final int bitDepthChroma;
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final int maxNumReorderFrames;
    public final float pixelAspectRatio;
    public final String codecs;

    public AvcConfig(ArrayList arrayList, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, float f, String str) {
        this.nalUnits = arrayList;
        this.nalLengthSize = i;
        this.width = i2;
        this.height = i3;
        this.bitDepthLuma = i4;
        this.bitDepthChroma = i5;
        this.colorSpace = i6;
        this.colorRange = i7;
        this.colorTransfer = i8;
        this.maxNumReorderFrames = i9;
        this.pixelAspectRatio = f;
        this.codecs = str;
    }

    public static AvcConfig parse(ParsableBuffer buffer) throws ParseError {
        try {
            buffer.skip(4);
            // The low two bits hold the size minus one, so a byte of 0xFF gives 3 + 1 = 4.
            int nalLengthSize = (buffer.readUnsignedByte() & 3) + 1;
            if (nalLengthSize == 3) {
                // This is an IllegalStateException, so it is not caught by the
                // ArrayIndexOutOfBoundsException handler below and does not become a ParseError.
                throw new IllegalStateException();
            }
            ArrayList arrayList = new ArrayList();
            // Only the low five bits count SPS entries, so there are at most 31; the PPS count
            // below uses the whole byte.
            int spsCount = buffer.readUnsignedByte() & 31;
            for (int i = 0; i < spsCount; i++) {
                int length = buffer.readUnsignedShort();
                // The position is taken before skip, so the copy reads this unit's bytes while
                // skip moves on to the next length field.
                int offset = buffer.position;
                buffer.skip(length);
                byte[] data = buffer.data;
                byte[] startCode = NalUnits.startCode;
                // Each parameter set is stored with the start code in front
                byte[] unit = new byte[length + 4];
                System.arraycopy(startCode, 0, unit, 0, 4);
                System.arraycopy(data, offset, unit, 4, length);
                arrayList.add(unit);
            }
            int ppsCount = buffer.readUnsignedByte();
            for (int i3 = 0; i3 < ppsCount; i3++) {
                int length2 = buffer.readUnsignedShort();
                int offset2 = buffer.position;
                buffer.skip(length2);
                byte[] data2 = buffer.data;
                byte[] startCode2 = NalUnits.startCode;
                byte[] unit2 = new byte[length2 + 4];
                System.arraycopy(startCode2, 0, unit2, 0, 4);
                System.arraycopy(data2, offset2, unit2, 4, length2);
                arrayList.add(unit2);
            }
            String str;
            int colorRange;
            int colorTransfer;
            int maxNumReorderFrames;
            float pixelAspectRatio;
            int height;
            int bitDepthLuma;
            int bitDepthChroma;
            int colorSpace;
            int width;
            if (spsCount > 0) {
                byte[] firstSps = (byte[]) arrayList.get(0);
                // Parsing starts at offset 4 to step over the prepended start code.
                SpsData sps = ChannelFactory.parseSps((byte[]) arrayList.get(0), 4, firstSps.length);
                width = sps.width;
                height = sps.height;
                bitDepthLuma = sps.bitDepthLumaMinus8 + 8;
                bitDepthChroma = sps.bitDepthChromaMinus8 + 8;
                colorSpace = sps.colorSpace;
                colorRange = sps.colorRange;
                colorTransfer = sps.colorTransfer;
                maxNumReorderFrames = sps.maxNumReorderFrames;
                pixelAspectRatio = sps.pixelWidthHeightRatio;
                int profile = sps.profileIdc;
                int constraints = sps.constraintFlags;
                int level = sps.levelIdc;
                byte[] startCode3 = NalUnits.startCode;
                // Each field is written as two hex digits, e.g. profile 100, constraints 0 and
                // level 40 give "avc1.640028".
                str = String.format("avc1.%02X%02X%02X", new Object[]{Integer.valueOf(profile), Integer.valueOf(constraints), Integer.valueOf(level)});
            } else {
                str = null;
                width = -1;
                height = -1;
                bitDepthLuma = -1;
                colorRange = -1;
                colorTransfer = -1;
                // Without an SPS, the reorder depth falls back to 16 and the aspect ratio to 1,
                // the size, depth and color fields are -1, and the codec string is null.
                maxNumReorderFrames = 16;
                pixelAspectRatio = 1.0f;
                bitDepthChroma = -1;
                colorSpace = -1;
            }
            return new AvcConfig(arrayList, nalLengthSize, width, height, bitDepthLuma, bitDepthChroma, colorSpace, colorRange, colorTransfer, maxNumReorderFrames, pixelAspectRatio, str);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParseError.malformed("Error parsing AVC config", e);
        }
    }
}
