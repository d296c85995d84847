// Stands in for Firebase cloud-messaging's Rpc: sends a request bundle and gives its reply.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;

public interface RpcClient {
    Task<Bundle> sendRequest(Bundle request);
}
