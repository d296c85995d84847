// Stands in for the datatransport/Firebase service that Dagger builds from the application context.
package unnamed;

import android.content.Context;

public final class ContextService {
    public final Context context;

    public ContextService(Context context) {
        this.context = context;
    }
}
