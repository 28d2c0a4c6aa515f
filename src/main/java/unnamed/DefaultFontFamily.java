/*
 * A TextStyle2 whose only added behavior is the fixed "FontFamily.Default" text returned by
 * toString.
 */
package unnamed;

public final class DefaultFontFamily extends TextStyle2 {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
