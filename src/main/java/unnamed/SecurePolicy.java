package unnamed;

/** Whether a popup's window is marked secure (Compose's SecureFlagPolicy): Inherit follows the parent window. */
public enum SecurePolicy {
    Inherit
}
