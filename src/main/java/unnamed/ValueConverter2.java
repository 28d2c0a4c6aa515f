/*
 * Single-argument function whose behaviour is picked by the kind byte. Kinds 0 to 4 build string
 * keys from a one-letter prefix and an id. Kinds 6 to 22 convert, in matched pairs, between packed
 * or wrapped values and the FloatVector1, FloatVector2 and FloatVector4 forms. Kinds 26 to 28 pick
 * one field of a GraphicsParams; the remaining kinds return Unit, an unwrapped float or the
 * argument itself.
 */
package unnamed;

public final class ValueConverter2 implements ComposeFunction {
    public final byte kind;

    public ValueConverter2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                return "s".concat(((ListEntry) obj).key);
            case 1:
                return "m".concat(((MediaEntry) obj).media.id);
            case 2:
                PlaylistEntry playlistEntry = (PlaylistEntry) obj;
                // The playlist key joins the prefix, owner id and target index with no separator,
                // so owner 7 with index 2 gives "p72".
                return "p" + playlistEntry.owner.ref.id + playlistEntry.target.index;
            case 3:
                // Gives the same key as kind 1.
                return "m".concat(((MediaEntry) obj).media.id);
            case 4:
                return "r".concat(((ResumeItem) obj).id);
            case 5:
                LayoutItem layoutItem = (LayoutItem) obj;
                return unit;
            case 6:
                float floatValue = (Float) obj;
                return new FloatVector1(floatValue);
            case 7:
                int intValue = (Integer) obj;
                return new FloatVector1(intValue);
            case 8:
                return (int) ((FloatVector1) obj).value;
            case 9:
                return new FloatVector1(((DpValue) obj).value);
            case 10:
                return new DpValue(((FloatVector1) obj).value);
            case 11:
                // A packed 64-bit value holds the first float's raw bits in its high 32 bits and
                // the second float's in its low 32; the mask keeps only the low word.
                return new FloatVector2(Float.intBitsToFloat((int) (((DpOffsetValue) obj).packed >> 32)), Float.intBitsToFloat((int) (((DpOffsetValue) obj).packed & 4294967295L)));
            case 12:
                FloatVector2 vector = (FloatVector2) obj;
                // The low word is masked before OR-ing so that a negative value's sign-extended
                // bits cannot overwrite the high word.
                long packed = (Float.floatToRawIntBits(vector.v2) & 4294967295L) | ((long) Float.floatToRawIntBits(vector.v1) << 32);
                return new DpOffsetValue(packed);
            case 13:
                return new FloatVector2(Float.intBitsToFloat((int) (((SizeValue) obj).packed >> 32)), Float.intBitsToFloat((int) (((SizeValue) obj).packed & 4294967295L)));
            case 14:
                FloatVector2 vector2 = (FloatVector2) obj;
                long packed2 = (Float.floatToRawIntBits(vector2.v2) & 4294967295L) | ((long) Float.floatToRawIntBits(vector2.v1) << 32);
                return new SizeValue(packed2);
            case 15:
                return new FloatVector2(Float.intBitsToFloat((int) (((OffsetValue) obj).packed >> 32)), Float.intBitsToFloat((int) (((OffsetValue) obj).packed & 4294967295L)));
            case 16:
                FloatVector2 vector3 = (FloatVector2) obj;
                long packed3 = (Float.floatToRawIntBits(vector3.v2) & 4294967295L) | ((long) Float.floatToRawIntBits(vector3.v1) << 32);
                return new OffsetValue(packed3);
            case 17: {
                long packedOffset = ((IntOffsetValue) obj).packed;
                // Integer pairs unpack the same way, with each 32-bit half cast to int before it
                // becomes a float; the signed shift keeps the sign of the high value.
                return new FloatVector2((int) (packedOffset >> 32), (int) (packedOffset & 4294967295L));
            }
            case 18:
                FloatVector2 vector4 = (FloatVector2) obj;
                int roundedX = Math.round(vector4.v1);
                // Each component is rounded to the nearest int first: Math.round gives 3 for 2.5f
                // and -2 for -2.5f.
                long packed4 = (Math.round(vector4.v2) & 4294967295L) | ((long) roundedX << 32);
                return new IntOffsetValue(packed4);
            case 19: {
                long packedSize = ((IntSizeValue) obj).packed;
                return new FloatVector2((int) (packedSize >> 32), (int) (packedSize & 4294967295L));
            }
            case 20:
                FloatVector2 vector5 = (FloatVector2) obj;
                int roundedWidth = Math.round(vector5.v1);
                // Negative sizes become 0 after rounding, so (-1.6, 3.6) becomes width 0 and
                // height 4.
                int width = roundedWidth < 0 ? 0 : roundedWidth;
                int roundedHeight = Math.round(vector5.v2);
                int height = roundedHeight >= 0 ? roundedHeight : 0;
                return new IntSizeValue((long) width << 32 | (height & 4294967295L));
            case 21:
                FocusRequester rectValue = (FocusRequester) obj;
                // Kinds 21 and 22 map the four edges left, top, right and bottom to and from v1 to
                // v4, in that order.
                return new FloatVector4(rectValue.left, rectValue.top, rectValue.right, rectValue.bottom);
            case 22:
                FloatVector4 vector6 = (FloatVector4) obj;
                return new FocusRequester(vector6.v1, vector6.v2, vector6.v3, vector6.v4);
            case 23:
                return ((FloatVector1) obj).value;
            // Kinds 24 and 25 only cast the argument to Long, failing on a null or non-Long value,
            // and return Unit.
            case 24:
            case 25:
                ((Long) obj).getClass();
                return unit;
            case 26:
                return ((GraphicsParams) obj).tertiary;
            case 27:
                return ((GraphicsParams) obj).primary;
            case 28:
                return ((GraphicsParams) obj).secondary;
            default:
                // Any other kind casts the argument to Defaults and returns that same object.
                Defaults defaults = (Defaults) obj;
                defaults.getClass();
                return defaults;
        }
    }
}
