/*
 * Value type that pairs the fixed ANDROID_FIREBASE client type with an AndroidClientInfo, basing
 * equality, hashing and text on that info.
 */
package unnamed;

public final class ClientInfoAndroid extends ClientInfo {
  public final AndroidClientInfo androidClientInfo;

  public ClientInfoAndroid(AndroidClientInfo androidClientInfo) {
    this.androidClientInfo = androidClientInfo;
  }

  @Override
  public final boolean equals(Object o) {
    // The same reference is equal at once; any other object must be a ClientInfo carrying an equal
    // AndroidClientInfo.
    if (o != this) {
      if (o instanceof ClientInfo) {
        ClientInfo other = (ClientInfo) o;
        // Every instance has the client type ANDROID_FIREBASE.
        ClientType clientType = ClientType.ANDROID_FIREBASE;
        if (clientType.equals(clientType)) {
          AndroidClientInfo otherInfo = ((ClientInfoAndroid) other).androidClientInfo;
          if (this.androidClientInfo.equals(otherInfo)) {
            return true;
          }
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // 0xf4243 is 1000003: the type's hash is XORed with it, multiplied by 1000003 and then XORed
    // with the info's hash.
    int h = (ClientType.ANDROID_FIREBASE.hashCode() ^ 0xf4243) * 1000003;
    return androidClientInfo.hashCode() ^ h;
  }

  @Override
  public final String toString() {
    return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + androidClientInfo + "}";
  }
}
