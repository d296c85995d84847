/*
 * Single-method contract that takes a Messenger together with a
 * MessengerService.MessengerCallback.
 */
package unnamed;

import android.os.Messenger;

public interface MessengerConnector {
    void send(final Messenger messenger,
              final MessengerService.MessengerCallback callback);
}
