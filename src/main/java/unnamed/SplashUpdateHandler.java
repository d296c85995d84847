/*
 * Callback that receives the Play in-app update info for the splash activity. It starts the update
 * flow only when updateAvailability is 2 and the activity's updateType is allowed. In every other
 * case it calls continueStartup. It always returns Unit.
 */
package unnamed;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.veltania.scooters.ui.splash.SplashActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handler for the in-app update state
 */
public final class SplashUpdateHandler extends Lambda implements Function1 {

    public final SplashActivity splashActivity;

    public SplashUpdateHandler(SplashActivity activity) {
      super(1);
      this.splashActivity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      AppUpdateInfo info = (AppUpdateInfo)value;
      int state = info.updateAvailability();
      SplashActivity activity = this.splashActivity;
      // Both the check and the flow build their options from the same updateType, so the flow
      // starts only with a type that was just checked as allowed.
      if (state == 2 && info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(activity.updateType))) {
         AppUpdateManager manager = activity.appUpdateManager;
         if (manager != null) {
            // After the flow starts, continueStartup is not called here. The rest of startup
            // depends on the result delivered to updateLauncher.
            manager.startUpdateFlowForResult(info, activity.updateLauncher, AppUpdateOptions.defaultOptions(activity.updateType));
         } else {
            // A null manager means the lateinit property was never set. The Kotlin helper throws,
            // so the throw null below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
         }
      } else {
         state = SplashActivity.stableFlags;
         activity.continueStartup();
      }

      return Unit.INSTANCE;
   }
}
