package unnamed;

/** Device and app facts sent with Firebase transport logs. */
public final class AndroidClientInfo {
}
