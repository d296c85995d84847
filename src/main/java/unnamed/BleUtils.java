package unnamed;

import android.bluetooth.BluetoothGattService;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

/**
 * Helpers that the shrinker gathered from the app and its libraries.
 */
public final class BleUtils {
    /** Passes a reply on unchanged as the next task's result. */
    public static final SuccessContinuation<Bundle, Bundle> RESULT_CONTINUATION = Tasks::forResult;

    private BleUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /** Turns the view round its centre once a second until its animation is cleared. */
    public static void startAnimation(View view) {
        RotateAnimation rotation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(1000L);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotation);
    }

    public static BluetoothGattService findService(String uuid, List<BluetoothGattService> services) {
        return MainActivityExtensionsKt.findService(uuid, services);
    }
}
