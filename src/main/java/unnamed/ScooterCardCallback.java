package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * The scooter card's activity results. Kind 0: Bluetooth was turned on (or not); kind 1: the
 * Bluetooth permissions the Bluetooth-off button asked for; kind 2: those an idle card's tap asked
 * for.
 */
@SuppressWarnings("rawtypes")
public final class ScooterCardCallback implements ActivityResultCallback {
    public final ScooterCardFragment fragment;
    public final int kind;

    public ScooterCardCallback(ScooterCardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 0 comes from the enable-Bluetooth request and gets an ActivityResult. The other
        // kinds get a permission map, so each kind must be registered with the matching launcher
        // or the casts throw.
        if (kind == 0) {
            if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
                fragment.connect();
            } else {
                fragment.refreshUi();
            }
            return;
        }
        Map<?, ?> granted = (Map<?, ?>) result;
        // An empty map counts as a refusal, as does any single denied permission. Either way the
        // card is only redrawn.
        if (granted.isEmpty() || granted.containsValue(Boolean.FALSE)) {
            fragment.refreshUi();
        } else if (kind == 1) {
            fragment.enableLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
        } else {
            fragment.connect();
        }
    }
}
