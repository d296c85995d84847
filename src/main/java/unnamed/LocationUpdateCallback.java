/*
 * Abstract LocationCallback whose availability and result methods do nothing, so a subclass
 * overrides only what it needs.
 */
package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public abstract class LocationUpdateCallback extends LocationCallback {
   public void onLocationAvailability(LocationAvailability availability) {
   }

   public void onLocationResult(LocationResult result) {
   }
}
