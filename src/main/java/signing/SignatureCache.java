package signing;

import java.util.HashMap;

/**
 * Certificate hashes of this app's signing certificates, by digest name ("MD5"), computed once per
 * process by the correction SDK's signer.
 */
public final class SignatureCache {
    public static final HashMap<String, Object> hashCodes = new HashMap<>();
}
