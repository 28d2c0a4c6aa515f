package unnamed;

/** The separator between groups of a text context menu's items; one shared instance. */
public final class MenuDivider extends WrappedValue {
    public static final MenuDivider INSTANCE = new MenuDivider();

    private MenuDivider() {
        super(null);
    }
}
