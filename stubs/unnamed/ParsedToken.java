// Stands in for Firebase Auth's GetTokenResult: the token and its claims.
package unnamed;

import java.util.Map;

public final class ParsedToken {
    public String token;
    public Map<String, Object> claims;
}
