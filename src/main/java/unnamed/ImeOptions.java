/*
 * Immutable keyboard configuration for a text input: single-line mode, capitalization,
 * autocorrect, keyboard type, IME action and hint locales. Equality and hashing cover all six
 * fields, and toString turns the three int codes into labels through their lookup classes.
 */
package unnamed;

public final class ImeOptions {
    /**
     * Shared default: multi-line, autocorrect on, capitalization 0, keyboard type 1, IME action 1
     * and empty hint locales.
     */
    public static final ImeOptions DEFAULT = new ImeOptions(false, 0, true, 1, 1, HintLocales.EMPTY);
    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;
    public final boolean singleLine;
    public final boolean autoCorrect;
    public final HintLocales hintLocales;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, HintLocales hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImeOptions)) {
            return false;
        }
        ImeOptions imeOptions = (ImeOptions) obj;
        // A null or non-ImeOptions argument fails the instanceof check and yields false;
        // hintLocales goes through ComposeUtils.areEqual, every other field through ==.
        return this.singleLine == imeOptions.singleLine && this.capitalization == imeOptions.capitalization && this.autoCorrect == imeOptions.autoCorrect && this.keyboardType == imeOptions.keyboardType && this.imeAction == imeOptions.imeAction && ComposeUtils.areEqual(this.hintLocales, imeOptions.hintLocales);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order equals checks them, through HashHelper with multiplier
        // 31, except that the imeAction step passes 961 (31 squared); the hash of
        // hintLocales.items is then added without further mixing.
        int result = Boolean.hashCode(this.singleLine) * 31;
        int withAutoCorrect = HashHelper.mixBoolean(HashHelper.mixInt(this.capitalization, result, 31), 31, this.autoCorrect);
        int withKeyboardType = HashHelper.mixInt(this.keyboardType, withAutoCorrect, 31);
        int withImeAction = HashHelper.mixInt(this.imeAction, withKeyboardType, 961);
        return this.hintLocales.items.hashCode() + withImeAction;
    }

    @Override
    public final String toString() {
        String a = CapitalizationLabels.label(this.capitalization);
        String a2 = KeyboardTypeLabels.label(this.keyboardType);
        String a3 = ImeActionLabels.label(this.imeAction);
        StringBuilder sb = new StringBuilder("ImeOptions(singleLine=");
        sb.append(this.singleLine);
        sb.append(", capitalization=");
        sb.append(a);
        sb.append(", autoCorrect=");
        sb.append(this.autoCorrect);
        sb.append(", keyboardType=");
        sb.append(a2);
        sb.append(", imeAction=");
        sb.append(a3);
        // platformImeOptions has no field here and is always printed as null.
        sb.append(", platformImeOptions=null, hintLocales=");
        sb.append(this.hintLocales);
        sb.append(")");
        return sb.toString();
    }
}
