/*
 * Value type holding a capitalization code and a keyboard type, with a mask that selects defaults.
 * equals and hashCode use both fields. toString prints them through their describe helpers and
 * writes the remaining options as fixed text.
 */
package unnamed;

public class KeyboardOptions {
    public final int capitalization;
    public final int keyboardType;

    public KeyboardOptions(int keyboardType, int mask) {
        // Bit 0 of mask gives capitalization -1, otherwise 1; bit 2 forces keyboard type 0,
        // otherwise the argument is kept.
        int capitalization = (mask & 1) != 0 ? -1 : 1;
        int type = (mask & 4) != 0 ? 0 : keyboardType;
        this.capitalization = capitalization;
        this.keyboardType = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyboardOptions)) {
            return false;
        }
        KeyboardOptions other2 = (KeyboardOptions) other;

        return this.capitalization == other2.capitalization && this.keyboardType == other2.keyboardType;
    }

    @Override
    public final int hashCode() {
        // The hash folds capitalization, then keyboardType, then the constant -1 through
        // JsonBodyBuilder.mixInt.
        int hash = Integer.hashCode(this.capitalization) * 961;
        return JsonBodyBuilder.mixInt(-1, JsonBodyBuilder.mixInt(this.keyboardType, hash, 31), 29791);
    }

    @Override
    public final String toString() {
        return JsonBodyBuilder.concat("KeyboardOptions(capitalization=", KeyboardCapitalization.describe(this.capitalization),
                ", autoCorrectEnabled=null, keyboardType=", KeyboardType.describe(this.keyboardType),
                ", imeAction=Unspecified, platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)");
    }

    /**
     * Mask 127 sets bits 0 and 2, so Default has capitalization -1 and keyboard type 0.
     */
    public static final KeyboardOptions Default = new KeyboardOptions(0, 127);
}
