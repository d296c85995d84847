/*
 * Static helpers that cast the given object to the platform LocaleManager and return its
 * application or system locale list; any other object throws ClassCastException.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class LocaleManagerHelper {

   public static LocaleList getApplicationLocales2(Object localeManager) {
      LocaleList applicationLocales = ((LocaleManager)localeManager).getApplicationLocales();
      return applicationLocales;
   }

   public static LocaleList getSystemLocales2(Object localeManager) {
      LocaleList systemLocales = ((LocaleManager)localeManager).getSystemLocales();
      return systemLocales;
   }
}
