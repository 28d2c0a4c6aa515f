/*
 * Sets every TextRowBase argument except the divider: null, false and 1.
 */
package unnamed;

public final class TextRowStyle extends TextRowBase {
    public TextRowStyle(String divider) {
        super(divider, null, false, 1);
    }
}
