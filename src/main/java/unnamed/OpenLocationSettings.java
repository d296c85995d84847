/*
 * Stateless dialog action, held as one shared instance, that opens the system location-source
 * settings screen.
 */
package unnamed;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenLocationSettings extends Lambda implements Function1 {

    public static final OpenLocationSettings instance = new OpenLocationSettings(1);

    public OpenLocationSettings(int arity) {
        super(arity);
    }

    public Object invoke(Object dialog) {
        this.invoke((DialogHandle) dialog);
        return Unit.INSTANCE;
    }

    public final void invoke(DialogHandle it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The intent carries no data; its action alone selects the settings screen.
        ActivityUtils.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
