package unnamed;

/** The kind of device the app runs on, as the backend is told it ({@code code}). */
public enum ChannelDetailPlatform {
    ANDROID_TV("android_tv"),
    ANDROID("android");

    public final String code;

    ChannelDetailPlatform(String code) {
        this.code = code;
    }
}
