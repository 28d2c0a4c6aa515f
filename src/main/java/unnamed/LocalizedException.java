/*
 * Checked exception carrying a string code next to its message; a null message stays null, and
 * other CharSequences are converted with toString.
 */
package unnamed;

public abstract class LocalizedException extends Exception {
    public static final int defaultCode = 0;
    public final String code;

    public LocalizedException(CharSequence message, String code) {
        super(message != null ? message.toString() : null);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
