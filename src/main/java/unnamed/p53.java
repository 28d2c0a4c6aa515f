package unnamed;

/** The password field's bullet transformation as the build's short name calls it (see PasswordMask). */
public final class p53 extends PasswordMask {
}
