/*
 * Dialog button action that opens the system app-details settings screen for a hard-coded package
 * name. One shared instance is kept because the action has no state of its own. The dialog handle
 * it receives is only checked for null and is not otherwise used.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenAppSettings extends Lambda implements Function1 {

    public static final OpenAppSettings instance = new OpenAppSettings(1);

    public OpenAppSettings(int arity) {
        super(arity);
    }

    public Object invoke(Object dialog) {
        this.invoke((DialogHandle) dialog);
        return Unit.INSTANCE;
    }

    public final void invoke(DialogHandle it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        String packageName = "com.veltania.scooters";
        Uri uri = Uri.fromParts("package", packageName, null);
        Intrinsics.checkNotNullExpressionValue(uri, "fromParts(...)");
        intent.setData(uri);
        ActivityUtils.startActivity(intent);
    }
}
