package unnamed;

/**
 * One item of a text context menu: its key (value), label, the android attribute of its icon (0:
 * no icon) and what a click runs.
 */
public final class MenuAction extends WrappedValue {
    public final String label;
    public final int icon;
    public final Object onClick;

    public MenuAction(Object key, String label, int icon, Object onClick) {
        super(key);
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }
}
