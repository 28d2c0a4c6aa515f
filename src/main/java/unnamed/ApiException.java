package unnamed;

import java.io.IOException;
import java.util.List;

public final class ApiException extends Exception {
  public final int statusCode;
  public final String errorCode;
  public final List details;

  public ApiException(
      int statusCode,
      String message,
      String message2,
      List details,
      Throwable cause,
      int i2) {
    super(message2, (i2 & 16) != 0 ? null : cause);
    // Bits of i2 pick defaults: bit 8 replaces details with an empty list, and bit 16 drops the
    // cause.
    if ((i2 & 8) != 0) {
      details = Empties.LIST;
    }
    if ((i2 & 16) != 0) {
      cause = null;
    }
    this.statusCode = statusCode;
    this.errorCode = message;
    this.details = details;
  }

  /** The backend's error code (errorCode), as Kotlin callers read it (e.code). */
  public final String getCode() {
    return errorCode;
  }

  /** Any 401 answer: the request was refused for want of a valid session. */
  public final boolean isUnauthorized() {
    return statusCode == 401;
  }

  /**
   * True only for status 401 with one of the three listed codes. Any other 401 is not treated as
   * revoked.
   */
  public final boolean isSessionRevoked() {
    if (this.statusCode == 401) {
      String str2 = this.errorCode;
      String[] strings =
          new String[] {"SESSION_REVOKED", "TOKEN_INVALID", "UNAUTHORIZED"};
      if (SetFactory.setOf(strings)
          .contains(str2)
      ) {
        return true;
      }
    }
    return false;
  }
}
