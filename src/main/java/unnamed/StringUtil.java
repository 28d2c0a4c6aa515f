/*
 * Joins text with an int's decimal form, e.g. "id" and 7 give "id7".
 */
package unnamed;

/** String helpers. */
public class StringUtil {
    public static String concat(String text, int number) {
        return text + number;
    }
}
