/*
 * A one-argument callback, shared through INSTANCE, that takes a DialogHandle, checks only that it
 * is not null, and opens the system location source settings screen.
 */
package unnamed;

import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenLocationSettingsAction extends Lambda implements Function1 {
    public static final OpenLocationSettingsAction INSTANCE = new OpenLocationSettingsAction(1);

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a DialogHandle, and a
        // null argument fails the check below.
        DialogHandle it = (DialogHandle) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        com.blankj.utilcode.util.ActivityUtils.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        return Unit.INSTANCE;
    }

    public OpenLocationSettingsAction(int arity) {
        super(arity);
    }
}
