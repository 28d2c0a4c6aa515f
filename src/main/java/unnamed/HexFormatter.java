package unnamed;

import kotlin.jvm.functions.Function1;

/** A byte as text for a digest: kind 29, two lower-case hex digits. */
public final class HexFormatter implements Function1 {
    public final byte kind;

    public HexFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        int b = ((Byte) value) & 0xFF;
        return Character.forDigit(b >> 4, 16) + "" + Character.forDigit(b & 0xF, 16);
    }
}
