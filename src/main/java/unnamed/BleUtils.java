package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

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

    /** Takes the soft keyboard down from the window of the view. */
    public static void hideKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
