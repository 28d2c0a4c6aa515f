/*
 * Wraps an int bit mask with a kind byte; the int constructor sets kind 1, whose toString prints
 * the mask as four characters taken from its bytes, high byte first. For example, 0x41424344
 * prints "ABCD".
 */
package unnamed;

public abstract class FlagSet {
    public final byte kind;
    public int flags;

    public FlagSet(int i) {
        this.kind = (byte) 1;
        this.flags = i;
    }

    public FlagSet() {
        this.kind = (byte) 0;
    }

    public static String toFourCc(int i) {
        return "" + ((char) ((i >> 24) & 255)) + ((char) ((i >> 16) & 255)) + ((char) ((i >> 8) & 255)) + ((char) (i & 255));
    }

    public void addFlags(int i) {
        this.flags = i | this.flags;
    }

    public boolean hasFlags(int i) {
        // True only when every bit of the argument is set; with flags 0b110, hasFlags(0b010) is
        // true and hasFlags(0b011) is false.
        return (i & this.flags) == i;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return toFourCc(this.flags);
            default:
                return super.toString();
        }
    }
}
