package unnamed;

import com.veltania.scooters.ui.splash.SplashActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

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
      UpdateInfo info = (UpdateInfo)value;
      int state = info.availability;
      SplashActivity activity = this.splashActivity;
      // The update flow starts only when availability is 2 and a pending intent exists for the
      // default options. In every other case startup continues at once.
      if (state == 2 && info.pendingIntentFor(UpdateOptionsFactory.defaultOptions(activity.updateType)) != null) {
         UpdateManager manager = activity.appUpdateManager;
         if (manager != null) {
            manager.startUpdateFlow(info, activity.updateLauncher, UpdateOptionsFactory.defaultOptions(activity.updateType));
         } else {
            // A null manager means the property was never set. This branch always ends in a throw
            // and never reaches continueStartup.
            Checks.uninitializedProperty("appUpdateManager");
            throw null;
         }
      } else {
         state = SplashActivity.stableFlags;
         activity.continueStartup();
      }

      return Unit.INSTANCE;
   }
}
