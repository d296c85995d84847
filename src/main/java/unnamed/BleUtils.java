package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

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
}
