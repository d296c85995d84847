// Stands in for Play's AppUpdateOptions under the fields the decompiled AppUpdateInfo reads (type, allowFallback).
package unnamed;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class IntentOptions {
    public final int type;
    public final boolean allowFallback;

    public IntentOptions(AppUpdateOptions options) {
        this.type = options.appUpdateType();
        this.allowFallback = options.allowAssetPackDeletion();
    }
}
