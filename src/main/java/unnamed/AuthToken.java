package unnamed;

/** The auth token part of a Firebase installation response. */
public final class AuthToken {
}
