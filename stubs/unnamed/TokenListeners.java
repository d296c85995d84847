// Stands in for FirebaseInstanceId's new-token listeners.
package unnamed;

public final class TokenListeners {
    private TokenListeners() {
    }

    public interface Listener {
        void onNewToken(String token);
    }
}
