// Stands in for Firebase Auth's JWT claims decoder: the token's middle part, Base64url JSON, as a map.
package unnamed;

import android.util.Base64;

import com.google.android.gms.internal.firebase_auth_api.zzxv;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ClaimsDecoder {
    private ClaimsDecoder() {
    }

    public static Map<String, Object> decode(String token) throws zzxv {
        try {
            String[] parts = token.split("\\.");
            String payload = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8);
            JSONObject json = new JSONObject(payload);
            Map<String, Object> claims = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                claims.put(key, json.get(key));
            }
            return claims;
        } catch (JSONException | RuntimeException e) {
            throw new zzxv("Failed to parse token claims", e);
        }
    }
}
