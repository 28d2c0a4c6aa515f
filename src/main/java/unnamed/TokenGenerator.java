/*
 * Makes random tokens from 16 bytes drawn from one shared SecureRandom.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

public abstract class TokenGenerator {
    public static final SecureRandom secureRandom = new SecureRandom();

    public static String generateToken() {
        byte[] bytes = new byte[16];
        secureRandom.nextBytes(bytes);
        // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, so the 16 bytes become 22 characters
        // with no '=', '+', '/' or line break.
        String s = Base64.encodeToString(bytes, 11);
        return s;
    }
}
