/*
 * Builds a ParsedToken from a raw token string by decoding its claims. A zzxv decode error is
 * logged and replaced by an empty claims map, so that error never reaches the caller.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzxv;

import java.util.HashMap;
import java.util.Map;

/* Factory for GetTokenResult implementations */
public final class TokenClaimsParser {
    public static final Logger logger = new Logger("GetTokenResultFactory");

    public static ParsedToken parseToken(String token) {
        Map<String, Object> claims;
        try {
            claims = ClaimsDecoder.decode(token);
        } catch (zzxv e) {
            logger.warn("Error parsing token claims", e, new Object[0]);
            claims = new HashMap<>();
        }
        ParsedToken result = new ParsedToken();
        result.token = token;
        result.claims = claims;
        return result;
    }
}
