package unnamed;

/** UI helpers as some widgets name them: border draws a widthDp outline of color around shape. */
public final class UiUtils {
    /** What a segment lookup gives when the segment list is closed (kotlinx's CLOSED symbol). */
    public static final Object CLOSED_MARKER = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

    private UiUtils() {
    }

    public static Modifier border(Combinable modifier, float widthDp, long color, Shape shape) {
        return Borders.border(modifier, widthDp, color, shape);
    }

    /** A device as the device lists show it: its name, then its kind (Android TV or Android). */
    public static String getDeviceLabel(DeviceEntry device) {
        String kind = ChannelDetailPlatform.ANDROID_TV.code.equals(device.platform) ? "Android TV" : "Android";
        return device.name + " · " + kind;
    }
}
