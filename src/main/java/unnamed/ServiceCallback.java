/*
 * Binder interface that delivers a Request together with its Response to a listener.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    void onResult(Request request, Response response);
}
