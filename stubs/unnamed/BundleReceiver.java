// Stands in for Firebase cloud messaging's bundle callback: takes the extras of a message.
package unnamed;

import android.os.Bundle;

public interface BundleReceiver {
    void onBundle(Bundle bundle);
}
