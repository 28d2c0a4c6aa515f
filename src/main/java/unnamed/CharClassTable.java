package unnamed;

/**
 * The JSON reader's character classes for chars below '~': 0 other (a literal's char), 1 quote,
 * 2 backslash, 3 white space, 4 comma, 5 colon, 6 and 7 an object's braces, 8 and 9 a list's
 * brackets, 127 a control char that may not appear outside a string.
 */
public final class CharClassTable {
    public static final byte[] table = new byte[126];

    static {
        for (int c = 0; c < 0x20; c++) {
            table[c] = 127;
        }
        table['\t'] = 3;
        table['\n'] = 3;
        table['\r'] = 3;
        table[' '] = 3;
        table['"'] = 1;
        table['\\'] = 2;
        table[','] = 4;
        table[':'] = 5;
        table['{'] = 6;
        table['}'] = 7;
        table['['] = 8;
        table[']'] = 9;
    }

    private CharClassTable() {
    }
}
