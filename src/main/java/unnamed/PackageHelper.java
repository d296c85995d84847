/*
 * Thin wrapper over the context's PackageManager that looks up application and package info by
 * name and decides whether the current Binder caller is an instant app.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import com.google.android.gms.common.wrappers.InstantApps;

public final class PackageHelper {
    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    /**
     * The flags come first here but are passed second to PackageManager; an unknown package throws
     * NameNotFoundException.
     */
    public final ApplicationInfo getAppInfo(int i, String string) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(string, i);
    }

    public final PackageInfo getPackageInfo2(int i, String string) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(string, i);
    }

    public final boolean isInstantApp2() {
        // A call from this process's own uid checks this app; for any other caller the uid is
        // resolved to a name, and a uid with no name yields false.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantApps.isInstantApp(this.context);
        }
        String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        if (nameForUid != null) {
            return context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }
}
