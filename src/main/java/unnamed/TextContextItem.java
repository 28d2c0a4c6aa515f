package unnamed;

/**
 * A text context menu item the platform names: its key, the android string of its label and the
 * android attribute of its icon (0: none): cut, copy, paste, select all, and autofill, which asks the
 * autofill service to fill the field.
 */
public enum TextContextItem {
    Cut("cut", android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy("copy", android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste("paste", android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll("select_all", android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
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
