package unnamed;

/** A popup's properties (Compose's PopupProperties): whether it takes focus, its secure policy, whether it is clipped to the screen. */
public final class MenuItemParams {
    public final boolean focusable;
    public final SecurePolicy securePolicy;
    public final boolean clippingEnabled;

    /** mask: bits of arguments left at their defaults (not focusable, inherit, clipped). */
    public MenuItemParams(boolean focusable, SecurePolicy securePolicy, boolean clippingEnabled, int mask) {
        this.focusable = focusable;
        this.securePolicy = securePolicy;
        this.clippingEnabled = clippingEnabled;
    }
}
