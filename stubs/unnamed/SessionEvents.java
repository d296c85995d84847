// Stands in for Firebase Sessions' SessionEvents: the JSON encoder of a session event.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionEvents {
    public static final SessionEvents INSTANCE = new SessionEvents();

    public interface Encoder {
        String encode(SessionEvent event);
    }

    public static final Encoder SESSION_EVENT_ENCODER = event -> {
        try {
            return new JSONObject().put("event_type", event.eventType).put("session_id", event.sessionId).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    };
}
