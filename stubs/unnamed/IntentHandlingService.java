// Stands in for Firebase Messaging's EnhancedIntentService: a service that handles each intent on its own executor.
package unnamed;

import android.app.Service;
import android.content.Intent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class IntentHandlingService extends Service {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public abstract void handleIntent(Intent intent);
}
