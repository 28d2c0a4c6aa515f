/*
 * Packs a colour into one long and reads it back: the low 6 bits index a colour space in
 * ColorSpaces.BY_ID and the upper bits hold the components. When that index is 0, alpha, red,
 * green and blue are bytes at bits 56, 48, 40 and 32. For any other index, red, green and blue are
 * half-precision floats at bits 48, 32 and 16, and alpha is a 10-bit value at bits 6..15. The
 * getters decode either layout, toColorString and withAlpha build on them, convert re-encodes a
 * colour through cached connectors, and instances box one packed value.
 */
package unnamed;

public class ColorConstants {
    public static final int ZERO_SPACE;
    public static final long BLACK;
    public static final long WHITE;
    public static final long RED;
    public static final long BLUE;
    public static final long TRANSPARENT;
    public static final long UNSPECIFIED;
    public static final int stable = 0, SEED = 0;
    /**
     * The packed colour this instance wraps. equals and hashCode look only at these bits, so the
     * same visible colour encoded in two colour spaces gives unequal instances.
     */
    public final long packedValue;

    static {
        ZERO_SPACE = 0;
        BLACK = FieldUtils.colorFromLong(4278190080L);
        FieldUtils.colorFromLong(4282664004L);
        FieldUtils.colorFromLong(4287137928L);
        FieldUtils.colorFromLong(4291611852L);
        WHITE = FieldUtils.colorFromLong(4294967295L);
        RED = FieldUtils.colorFromLong(4294901760L);
        FieldUtils.colorFromLong(4278255360L);
        BLUE = FieldUtils.colorFromLong(4278190335L);
        FieldUtils.colorFromLong(4294967040L);
        FieldUtils.colorFromLong(4278255615L);
        FieldUtils.colorFromLong(4294902015L);
        TRANSPARENT = FieldUtils.colorFromInt(0);
        float[] referenceWhite = ColorSpaces.REFERENCE_WHITE;
        UNSPECIFIED = FieldUtils.colorFromComponents(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.UNSPECIFIED);
    }

    public ColorConstants(long j) {
        this.packedValue = j;
    }

    public static final ColorConstants box(long j) {
        return new ColorConstants(j);
    }

    /**
     * Finds the source space from the low bits of j and returns j as transformed by a connector to
     * target. If either id is negative, a fresh connector is made on every call; otherwise the
     * connector comes from the shared ConnectorCache map.
     */
    public static final long convert(long j, ColorSpaceDescriptor target) {
        ColorSpaceDescriptor source = getColorSpace(j);
        int sourceId = source.id;
        int targetId = target.id;
        ColorConnector connector;
        if ((sourceId | targetId) < 0) {
            connector = ConnectorFactory.connect(source, target);
        } else {
            // connectors are cached by the pair of color space ids
            IntKeyedMap cache = ConnectorCache.CONNECTORS;
            // The key puts the source id in the low 6 bits and the target id above them, since <<
            // binds tighter than |. For example, source 1 and target 2 give 1 | 128 = 129. Pairs
            // stay distinct while the source id is below 64.
            int key = sourceId | targetId << 6;
            Object cached = cache.get(key);
            // On a miss the connector is created once and stored, so later conversions between the
            // same pair reuse it.
            if (cached == null) {
                cached = ConnectorFactory.connect(source, target);
                cache.set(key, cached);
            }
            connector = (ColorConnector) cached;
        }
        return connector.transform(j);
    }

    /**
     * Space 0 reads the top byte, so 255 gives 1.0 and 128 gives about 0.502. Other spaces read 10
     * bits at 6..15, so 1023 gives 1.0 and 512 gives about 0.5005.
     */
    public static float getAlpha(long j) {
        float f;
        float f1;
        if ((63 & j) == 0) {
            f = (float) ContextSwitcher.ulongToDouble((j >>> 56) & 255);
            f1 = 255.0f;
        } else {
            f = (float) ContextSwitcher.ulongToDouble((j >>> 6) & 1023);
            f1 = 1023.0f;
        }
        return f / f1;
    }

    /**
     * In space 0, blue is the byte at bits 32..39 divided by 255. Any other space widens the
     * half-precision float in bits 16..31 to a float, keeping sign, zeros, infinities and NaN.
     */
    public static float getBlue(long j) {
        if ((63 & j) == 0) {
            return ((float) ContextSwitcher.ulongToDouble((j >>> 32) & 255)) / 255.0f;
        }
        // half-precision float in bits 16..31
        short s = (short) ((int) ((j >>> 16) & 65535));
        // The short is sign-extended to int, so masking with 0x8000 keeps just the sign bit;
        // shifted left by 16 it lands in the float's bit 31.
        int sign = 0x8000 & s;
        int exponent = ((65535 & s) >>> 10) & 31;
        int mantissa = s & 1023;
        int bits;
        // An exponent field of 0 with a non-zero mantissa is a subnormal half, which the separate
        // float arithmetic below turns into its value. With a zero mantissa the result is a signed
        // zero.
        if (exponent == 0) {
            if (mantissa != 0) {
                float f = Float.intBitsToFloat(mantissa + 1056964608) - FloatConstants.HALF;
                if (sign == 0) {
                    return f;
                }
                return -f;
            }
            exponent = 0;
            bits = 0;
        } else {
            // The 10-bit mantissa moves to the top of the float's 23-bit mantissa, a shift of 23 -
            // 10 = 13.
            bits = mantissa << 13;
            // Exponent 31 means infinity or NaN and becomes the float's all-ones exponent 255. A
            // NaN also gets the quiet bit 22 set.
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                // Re-biases from half (15) to float (127). For example, half 0x3C00 has exponent
                // 15, which becomes 127 with mantissa 0, giving 1.0f.
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /** Same as getColorSpace. */
    public static ColorSpaceDescriptor spaceOf(long color) {
        return getColorSpace(color);
    }

    /**
     * Only the low 6 bits choose the space; the component bits play no part.
     */
    public static final ColorSpaceDescriptor getColorSpace(long j) {
        float[] fArr = ColorSpaces.REFERENCE_WHITE;
        return ColorSpaces.BY_ID[(int) (j & 63)];
    }

    /**
     * Green uses the same two layouts: the byte at bits 40..47 in space 0, otherwise the half
     * float in bits 32..47, widened the same way as in getBlue.
     */
    public static final float getGreen(long j) {
        if ((63 & j) == 0) {
            return ((float) ContextSwitcher.ulongToDouble((j >>> 40) & 255)) / 255.0f;
        }
        // half-precision float in bits 32..47
        short s = (short) ((int) ((j >>> 32) & 65535));
        int sign = 0x8000 & s;
        int exponent = ((65535 & s) >>> 10) & 31;
        int mantissa = s & 1023;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float f = Float.intBitsToFloat(mantissa + 1056964608) - FloatConstants.HALF;
                if (sign == 0) {
                    return f;
                }
                return -f;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * Red uses the byte at bits 48..55 in space 0, otherwise the half float in bits 48..63,
     * widened the same way as in getBlue.
     */
    public static final float getRed(long j) {
        if ((63 & j) == 0) {
            return ((float) ContextSwitcher.ulongToDouble((j >>> 48) & 255)) / 255.0f;
        }
        // half-precision float in bits 48..63
        short s = (short) ((int) ((j >>> 48) & 65535));
        int sign = 0x8000 & s;
        int exponent = ((65535 & s) >>> 10) & 31;
        int mantissa = s & 1023;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float f = Float.intBitsToFloat(mantissa + 1056964608) - FloatConstants.HALF;
                if (sign == 0) {
                    return f;
                }
                return -f;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * Builds Color(red, green, blue, alpha, spaceName) in that order from the decoded floats, so a
     * half-float colour prints its widened values.
     */
    public static String toColorString(long j) {
        float red = getRed(j);
        float green = getGreen(j);
        float blue = getBlue(j);
        float alpha = getAlpha(j);
        String str = getColorSpace(j).name;
        StringBuilder begin = HashUtil.begin("Color(", red, ", ", green, ", ");
        HashUtil.appendFloatPair(begin, blue, ", ", alpha, ", ");
        return HashUtil.end(begin, str, ")");
    }

    /**
     * Decodes red, green and blue, then repacks them with alpha f in the same colour space. Note
     * that the new alpha is the first argument and the colour the second.
     */
    public static long withAlpha(float f, long j) {
        return FieldUtils.colorFromComponents(getRed(j), getGreen(j), getBlue(j), f, getColorSpace(j));
    }

    /** A class-initialisation marker that callers read before using the constants; no meaning of its own. */
    public static final int value = 0;
    /** Transparent, as the callers name it for the "no colour" of scrims, fades and unselected items. */
    public static final long ZERO = TRANSPARENT;
    public static final long DEFAULT_COLOR = TRANSPARENT;
    public static final long BASE = TRANSPARENT;
    public static final long BASE_COLOR = TRANSPARENT;
    /** White: text and content on the app's dark surfaces. */
    public static final long LIGHT = WHITE;
    public static final long CONTENT_COLOR = WHITE;

    public static String describe(long color) {
        return toColorString(color);
    }

    public static String colorToString(long color) {
        return toColorString(color);
    }

    /**
     * component1 to component4 return red, green, blue and alpha in that order, for destructuring.
     */
    public static float component1(long color) {
        return getRed(color);
    }

    public static float component2(long color) {
        return getGreen(color);
    }

    public static float component3(long color) {
        return getBlue(color);
    }

    public static float component4(long color) {
        return getAlpha(color);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ColorConstants)) {
            return false;
        }
        return this.packedValue == ((ColorConstants) obj).packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return toColorString(this.packedValue);
    }
}
