package unnamed;

/** The names of the keyboard types (0 unspecified, 1 text, 2 ascii, 3 number, 4 phone, 5 uri, 6 email, 7 password, 8 number password, 9 decimal). */
public final class KeyboardTypeLabels {
    private static final String[] NAMES = {"Unspecified", "Text", "Ascii", "Number", "Phone", "Uri", "Email", "Password", "NumberPassword", "Decimal"};

    private KeyboardTypeLabels() {
    }

    public static String label(int type) {
        return type >= 0 && type < NAMES.length ? NAMES[type] : "Invalid";
    }
}
