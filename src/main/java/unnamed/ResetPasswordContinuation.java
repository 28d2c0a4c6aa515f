/*
 * Coroutine body for two steps of a password reset, chosen by kind. Kind 0 passes the email to
 * DeviceSessionRepository.saveUserEmail together with an AuthActionLambda that carries the email,
 * code and password. Kind 1 sends the email, code and password as a POST to "auth/password/reset".
 * invoke copies the captured values into a new instance bound to the given continuation and runs
 * invokeSuspend on that copy.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.LinkedHashMap;

public final class ResetPasswordContinuation extends SuspendLambda implements ComposeFunction {
    public final String $code;
    public final String $email;
    public final String $password;
    public final byte kind;
    public final DeviceSessionRepository this$0;

    public ResetPasswordContinuation(DeviceSessionRepository deviceSessionRepository, String str, String str2, String str3, Continuation continuation, byte b) {
        super(1, continuation);
        this.kind = b;
        this.this$0 = deviceSessionRepository;
        this.$email = str;
        this.$code = str2;
        this.$password = str3;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Object obj2 = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                // Kind 0 returns what invokeSuspend produced, here the result of saveUserEmail.
                return new ResetPasswordContinuation(this.this$0, this.$email, this.$code, this.$password, (Continuation) obj, (byte) 0).invokeSuspend(obj2);
            default:
                // Kind 1 discards the result and always returns Unit.
                new ResetPasswordContinuation(this.this$0, this.$email, this.$code, this.$password, (Continuation) obj, (byte) 1).invokeSuspend(obj2);
                return obj2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                DeviceSessionRepository deviceSessionRepository = this.this$0;
                String str = this.$email;
                String str2 = this.$code;
                String str3 = this.$password;
                return deviceSessionRepository.saveUserEmail(str, new AuthActionLambda(deviceSessionRepository, str, str2, str3, (byte) 1));
            default:
                ResultChecks.throwOnFailure(obj);
                ApiService repository = this.this$0.repository;
                // Only the email is trimmed; the code and password are sent exactly as given.
                String email = StringUtils.trim(this.$email).toString();
                // LinkedHashMap keeps the fields in insertion order: email, code, password.
                LinkedHashMap map = new LinkedHashMap<>();
                JsonMaps.putString(email, map, "email");
                JsonMaps.putString(this.$code, map, "code");
                JsonMaps.putString(this.$password, map, "password");
                repository.request("POST", "auth/password/reset", new JsonObject(map), false);
                return UnitValue.INSTANCE;
        }
    }
}
