package unnamed;

/**
 * A text context menu item the platform names: its key, the android string of its label and the
 * android attribute of its icon (0: none). Autofill asks the autofill service to fill the field.
 */
public enum TextContextItem {
    Autofill("autofill", android.R.string.autofill, 0);

    public final Object key;
    public final int labelRes;
    public final int iconAttr;

    TextContextItem(Object key, int labelRes, int iconAttr) {
        this.key = key;
        this.labelRes = labelRes;
        this.iconAttr = iconAttr;
    }
}
