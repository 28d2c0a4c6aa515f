package unnamed;

/** Shows each character of a password field as a bullet; the stored value stays the plain text. */
public class PasswordMask implements VisualTransform, PasswordTransform {
    @Override
    public CharSequence filter(CharSequence text) {
        char[] masked = new char[text.length()];
        java.util.Arrays.fill(masked, '\u2022');
        return new String(masked);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PasswordMask;
    }

    @Override
    public int hashCode() {
        return PasswordMask.class.hashCode();
    }
}
