// Stands in for Auth0's GsonProvider, whose gson the library keeps internal.
package unnamed;

import com.auth0.android.request.internal.GsonProvider;
import com.google.gson.Gson;

public final class GsonHolder {
    public static final Gson gson = GsonProvider.INSTANCE.getGson$auth0_release();

    private GsonHolder() {
    }
}
