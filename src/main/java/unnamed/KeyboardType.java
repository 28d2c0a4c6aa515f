package unnamed;

import android.text.InputType;

/** Keyboard types of KeyboardOptions, as ints: 0 unspecified, then Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal. */
public final class KeyboardType {
    private static final String[] NAMES = {"Unspecified", "Text", "Ascii", "Number", "Phone", "Uri", "Email", "Password", "NumberPassword", "Decimal"};

    private KeyboardType() {
    }

    public static String describe(int type) {
        return type >= 0 && type < NAMES.length ? NAMES[type] : "Invalid";
    }

    /** The EditorInfo input type the soft keyboard is asked for. */
    static int inputType(int type) {
        switch (type) {
            case 3: return InputType.TYPE_CLASS_NUMBER;
            case 4: return InputType.TYPE_CLASS_PHONE;
            case 5: return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
            case 6: return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case 7: return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case 8: return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            case 9: return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            default: return InputType.TYPE_CLASS_TEXT;
        }
    }
}
