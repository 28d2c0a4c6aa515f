package unnamed;

import java.util.Base64;
import java.util.Set;

/**
 * A signed licence token (a JWT: header.payload.signature, base64url) as SharedUtils.parseToken
 * reads it: who it is for, the device, the plan with its features and limits, when it runs out
 * (epoch ms) and the token text itself. keyPrefix is the fixed X.509 SubjectPublicKeyInfo header of
 * an Ed25519 key, put in front of the raw 32-byte public key to verify the signature with.
 */
public final class SignedToken {
    public static final Base64.Decoder decoder = Base64.getUrlDecoder();
    public static final byte[] keyPrefix = {0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00};

    public final String subject;
    public final String deviceId;
    public final String plan;
    public final Set<String> features;
    public final AccountLimits limits;
    public final long expiresAtMillis;
    public final String token;

    public SignedToken(String subject, String deviceId, String plan, Set<String> features, AccountLimits limits,
            long expiresAtMillis, String token) {
        this.subject = subject;
        this.deviceId = deviceId;
        this.plan = plan;
        this.features = features;
        this.limits = limits;
        this.expiresAtMillis = expiresAtMillis;
        this.token = token;
    }
}
