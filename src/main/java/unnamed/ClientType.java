package unnamed;

/** Kind of a transport client. */
public enum ClientType {
    UNKNOWN,
    ANDROID_FIREBASE
}
