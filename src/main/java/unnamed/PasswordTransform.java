package unnamed;

/** A password field's visual transformation as the text menu checks it (PasswordMask is one): cut and copy are not offered. */
public interface PasswordTransform {
}
