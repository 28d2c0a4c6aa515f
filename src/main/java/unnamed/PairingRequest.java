/*
 * Immutable value for a device pairing: an id, a pairing code, a token used to poll, a lifetime
 * and a polling interval in seconds. Equality covers all five fields.
 */
package unnamed;

public final class PairingRequest {
   public final String id;
   public final String code;
   public final String pollToken;
   public final int expiresInSeconds;
   public final int intervalSeconds;

   /**
    * The two counts come first, then the three strings, unlike the field order.
    */
   public PairingRequest(int expiresInSeconds, int intervalSeconds, String id, String code, String pollToken) {
      this.id = id;
      this.code = code;
      this.pollToken = pollToken;
      this.expiresInSeconds = expiresInSeconds;
      this.intervalSeconds = intervalSeconds;
   }

   public boolean equals(Object other) {
      boolean equal;
      if (this != other) {
         checked: {
            if (other instanceof PairingRequest) {
               PairingRequest that = (PairingRequest)other;
               // The strings are compared by calling equals on this instance's fields, so a null
               // id, code or pollToken here throws NullPointerException instead of returning
               // false.
               if (this.id.equals(that.id) && this.code.equals(that.code) && this.pollToken.equals(that.pollToken) && this.expiresInSeconds == that.expiresInSeconds && this.intervalSeconds == that.intervalSeconds) {
                  break checked;
               }
            }

            equal = false;
            return equal;
         }
      }

      equal = true;
      return equal;
   }

   public int hashCode() {
      // Starts from id's hash times 31, mixes in code, pollToken and expiresInSeconds, then adds
      // intervalSeconds; a null id throws here as in equals.
      return Integer.hashCode(this.intervalSeconds) + HashHelpers.mixInt(this.expiresInSeconds, HashHelpers.mixString(HashHelpers.mixString(this.id.hashCode() * 31, 31, this.code), 31, this.pollToken), 31);
   }

   /**
    * The text carries code and pollToken in full.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("PairingRequest(id=");
      builder.append(this.id);
      builder.append(", code=");
      builder.append(this.code);
      builder.append(", pollToken=");
      builder.append(this.pollToken);
      builder.append(", expiresInSeconds=");
      builder.append(this.expiresInSeconds);
      builder.append(", intervalSeconds=");
      builder.append(this.intervalSeconds);
      builder.append(')');
      return builder.toString();
   }
}
