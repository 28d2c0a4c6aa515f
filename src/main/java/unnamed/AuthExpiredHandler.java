package unnamed;

/**
 * A call on the session repository, chosen by kind. Kind 0 tells the backend client which device
 * this is: the {@link DeviceInfoSource} that {@link ApiService} asks for each request body that
 * names the device. The install id comes from the repository's store, the name from the device
 * settings, and the platform is TV on devices with the leanback feature. Read when asked, not when
 * made: the repository hands itself over before its own fields are set. Kind 1 fetches the
 * signed-in account (GET v1/me) as a {@link User}, so that saveUserEmail keeps its email.
 */
public final class AuthExpiredHandler implements DeviceInfoSource {
    public final DeviceSessionRepository repository;
    public final int kind;

    public AuthExpiredHandler(DeviceSessionRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object get() {
        DeviceSessionRepository owner = this.repository;
        if (kind == 1) {
            return JsonExtensions.toUser(JsonParser.asObject(owner.api.request("GET", "me", null, true)));
        }
        return new DeviceInfo(owner.prefs.getInstallId(), owner.getDeviceName(),
                owner.isLeanback() ? ChannelDetailPlatform.ANDROID_TV : ChannelDetailPlatform.ANDROID);
    }
}
