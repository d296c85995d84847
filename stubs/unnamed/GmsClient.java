// Stands in for Play services' BaseGmsClient (com.google.android.gms.common.internal.BaseGmsClient) under the names its service connection calls: the broker, its lock and the client's handler.
package unnamed;

import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.internal.IGmsServiceBroker;

public abstract class GmsClient {
    public final Handler handler;
    public final Object serviceBrokerLock = new Object();
    public IGmsServiceBroker serviceBroker;
    public int connectionSerial;

    protected GmsClient(Handler handler) {
        this.handler = handler;
    }

    public static Object getServiceBrokerLock(GmsClient client) {
        return client.serviceBrokerLock;
    }

    public static void setServiceBroker(GmsClient client, IGmsServiceBroker broker) {
        client.serviceBroker = broker;
    }

    /** A failed bind is reported like a finished one, with the failure's status code. */
    public static void handleBindFailure(GmsClient client, int statusCode) {
        client.onPostServiceBinding(statusCode, null, client.connectionSerial);
    }

    public abstract void onPostServiceBinding(int statusCode, Bundle resolution, int connectionSerial);
}
