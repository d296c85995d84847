// Stands in for Firebase Sessions' SessionFirelogPublisherImpl: whether a session is logged follows its collection switch.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SessionFirelogPublisherImpl {
    public boolean collectionEnabled;

    public static Object accessShouldLogSession(SessionFirelogPublisherImpl publisher, Continuation<?> continuation) {
        return publisher.collectionEnabled;
    }
}
