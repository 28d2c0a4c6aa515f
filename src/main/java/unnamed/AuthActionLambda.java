package unnamed;

import java.util.LinkedHashMap;

/**
 * An account action of the session repository run when called. Kind 1 sends the password reset
 * (email trimmed, code and new password as typed) and gives Unit, so the caller keeps the email
 * it was given.
 */
public final class AuthActionLambda implements ValueSupplier {
    public final DeviceSessionRepository session;
    public final String email;
    public final String code;
    public final String password;
    public final byte kind;

    public AuthActionLambda(DeviceSessionRepository session, String email, String code, String password, byte kind) {
        this.session = session;
        this.email = email;
        this.code = code;
        this.password = password;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 1) {
            throw new IllegalStateException("no account action of kind " + kind);
        }
        LinkedHashMap map = new LinkedHashMap<>();
        JsonMaps.putString(StringUtils.trim(email).toString(), map, "email");
        JsonMaps.putString(code, map, "code");
        JsonMaps.putString(password, map, "password");
        session.repository.request("POST", "auth/password/reset", new JsonObject(map), false);
        return UnitValue.INSTANCE;
    }
}
