/*
 * Reacts to each location-indicator position update by using the fixed kind code to pick one of
 * two handlers for a single stored target. Kind 0 passes the target, cast to a follow-puck
 * viewport state, and the new point to that class's static method a. Any other kind treats the
 * target as a ride recording fragment: it centres that fragment's map camera on the point, then
 * sets the map's gesture focal point to the point's screen pixel.
 */
package unnamed;

import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.plugin.gestures.GesturesUtils;
import com.mapbox.maps.plugin.gestures.generated.GesturesSettingsInterface;
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener;
import com.mapbox.maps.plugin.viewport.state.FollowPuckViewportStateImpl;
import com.veltania.scooters.ui.main.rideRecording.RideRecordingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CameraFollowListener implements OnIndicatorPositionChangedListener {
   // selects which listener body runs
   public final int kind;
   public final Object target;

   /**
    * The target's runtime type must match kind: 0 needs a FollowPuckViewportStateImpl and any
    * other value needs a RideRecordingFragment, or the cast in the callback throws
    * ClassCastException.
    */
   public CameraFollowListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onIndicatorPositionChanged(Point point) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            FollowPuckViewportStateImpl.a((FollowPuckViewportStateImpl)target, point);
            return;
         default:
            RideRecordingFragment fragment = (RideRecordingFragment)target;
            int defaultInt = RideRecordingFragment.defaultInt;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(point, "it");
            MapView mapView = fragment.mapView;
            // mapView is read again before each use; if it is still null, the Kotlin runtime
            // throws an uninitialised-property exception instead of going on.
            if (mapView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mapView");
               throw null;
            } else {
               MapboxMap mapboxMap = mapView.getMapboxMap();
               CameraOptions options = (new CameraOptions.Builder()).center(point).build();
               Intrinsics.checkNotNullExpressionValue(options, "build(...)");
               mapboxMap.setCamera(options);
               mapView = fragment.mapView;
               if (mapView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mapView");
                  throw null;
               } else {
                  GesturesSettingsInterface gestures = GesturesUtils.getGestures(mapView);
                  mapView = fragment.mapView;
                  if (mapView == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mapView");
                     throw null;
                  } else {
                     // Converts the geographic point to a screen pixel and uses that pixel as the
                     // focal point for map gestures.
                     gestures.setFocalPoint(mapView.getMapboxMap().pixelForCoordinate(point));
                     return;
                  }
               }
            }
      }
   }
}
