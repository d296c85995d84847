package unnamed;

/**
 * Dialog action that shows the permissions-missing dialog again for the given fragment.
 */
public final class RetryPermissionsAlt extends FunctionBase implements Function1 {

    public final PermissionFragment fragment;

    public RetryPermissionsAlt(PermissionFragment fragmentParam) {
        super(1);
        fragment = fragmentParam;
    }

    public Object invoke(Object dialog) {
        this.invoke((DialogHandle) dialog);
        return UnitValue.value;
    }

    public void invoke(DialogHandle it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PermissionFragment.showPermissionsMissingDialog(fragment);
    }
}
