/*
 * Dialog action that keeps a fragment and, when invoked, re-shows its permissions-missing dialog
 * through the static helper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryPermissionsAlt extends Lambda implements Function1 {

    public final PermissionFragment fragment;

    public RetryPermissionsAlt(PermissionFragment fragmentParam) {
        super(1);
        fragment = fragmentParam;
    }

    public Object invoke(Object dialog) {
        this.invoke((DialogHandle) dialog);
        return Unit.INSTANCE;
    }

    public void invoke(DialogHandle it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // requireContext inside the helper throws if the fragment has been detached by the time
        // the button is tapped.
        PermissionFragment.showPermissionsMissingDialog(fragment);
    }
}
