/*
 * Abstract supplier of an app id, an Android Context, and primary and secondary Client objects.
 */
package unnamed;

import android.content.Context;

public abstract class AppInfoProvider {
    public abstract String getAppId();

    public abstract Client getPrimaryClient();
    public abstract Client getSecondaryClient();
    public abstract Context getContext();
}
