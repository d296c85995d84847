// Stands in for the Firebase cloud-messaging Messenger service: MessengerCallback is told the outcome of a send.
package unnamed;

public final class MessengerService {
    private MessengerService() {
    }

    public interface MessengerCallback {
    }
}
