package unnamed;

/**
 * Tells the backend client which device this is: the {@link DeviceInfoSource} that
 * {@link ApiService} asks for each request body that names the device. The install id comes from
 * the repository's store, the name from the device settings, and the platform is TV on devices with
 * the leanback feature. Read when asked, not when made: the repository hands itself over before
 * its own fields are set.
 */
public final class AuthExpiredHandler implements DeviceInfoSource {
    public final DeviceSessionRepository repository;

    public AuthExpiredHandler(DeviceSessionRepository repository, int kind) {
        this.repository = repository;
    }

    @Override
    public Object get() {
        DeviceSessionRepository owner = this.repository;
        return new DeviceInfo(owner.prefs.getInstallId(), owner.getDeviceName(),
                owner.isLeanback() ? ChannelDetailPlatform.ANDROID_TV : ChannelDetailPlatform.ANDROID);
    }
}
