/*
 * Holds a font family name and resource id, passing the byte 4 to the LayoutUtils constructor.
 */
package unnamed;

public final class FontFamilySpec extends LayoutUtils {
    public final String familyName;
    public final int resId;

    public FontFamilySpec(String str, int i2) {
        super((byte) 4);
        this.familyName = str;
        this.resId = i2;
    }
}
