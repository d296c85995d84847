/*
 * Handles bind callbacks for a GmsClient and keeps the client's service broker in step with the
 * connection, changing it only under the client's broker lock. A successful connect installs a
 * broker and then reports through onPostServiceBinding. A disconnect clears the broker and posts a
 * message to the client's handler. Both reports carry the serial given at construction.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import com.google.android.gms.common.internal.IGmsServiceBroker;

public final class GmsServiceConnection implements ServiceConnection {
    public final GmsClient client;
    public final int connectionSerial;

    public GmsServiceConnection(GmsClient gmsClient, int connectionSerial) {
        this.client = gmsClient;
        this.connectionSerial = connectionSerial;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // A null binder is reported as bind failure code 16, and no broker is installed.
        if (iBinder == null) {
            GmsClient.handleBindFailure(this.client, 16);
            return;
        }
        synchronized (GmsClient.getServiceBrokerLock(this.client)) {
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // Uses the binder's local IGmsServiceBroker when there is one; otherwise it wraps the
            // binder in ServiceBrokerProxy.
            GmsClient.setServiceBroker(this.client, localInterface != null && localInterface instanceof IGmsServiceBroker ? (IGmsServiceBroker) localInterface : new ServiceBrokerProxy(iBinder));
        }
        this.client.onPostServiceBinding(0, null, this.connectionSerial);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (GmsClient.getServiceBrokerLock(this.client)) {
            GmsClient.setServiceBroker(this.client, null);
        }
        Handler handler = this.client.handler;
        handler.sendMessage(handler.obtainMessage(6, this.connectionSerial, 1));
    }
}
