/*
 * Turns Android layout resource ids into generated data-binding objects. A static SparseIntArray
 * maps each R.layout id to a local constant from 1 to 26. getDataBinder switches on that constant,
 * checks the root view's tag against the expected "layout/…" or "layout-sw600dp/…" string to pick
 * the binding class, and returns the new binding. Layout ids not in the table give null.
 * collectDependencies adds the library's base-adapters mapper alongside this one, and the View[]
 * overload only rejects missing tags and returns null.
 */
package com.veltania.scooters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.slider.Slider;
import com.veltania.scooters.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLoginBinding;
import unnamed.ActivitySplashBinding;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.DialogLoaderBinding;
import unnamed.DialogLoaderSw600dpBinding;
import unnamed.DialogBinding;
import unnamed.NavigationBinding;
import unnamed.FragmentBatteryBinding;
import unnamed.FragmentChangeNameBinding;
import unnamed.FragmentConnectionTimeBinding;
import unnamed.ScootersBinding;
import unnamed.ScootersFragmentBinding;
import unnamed.FragmentFirmwareUpdateBinding;
import unnamed.FragmentManageAccountBinding;
import unnamed.FragmentPhoneNumberBinding;
import unnamed.FragmentPhoneNumberSw600dpBinding;
import unnamed.FragmentRecentTripsBinding;
import unnamed.FragmentRemainingRangeBinding;
import unnamed.FragmentRequestNotificationsBinding;
import unnamed.FragmentRideRecordingBinding;
import unnamed.FragmentScooterCardBinding;
import unnamed.FragmentScootersBinding;
import unnamed.FragmentSettingsBinding;
import unnamed.FragmentTripDetailBinding;
import unnamed.VerifyCodeBinding;
import unnamed.PhoneVerificationBinding;
import unnamed.FragmentWebViewBinding;
import unnamed.LayoutDashboardCardsBinding;
import unnamed.LayoutDashboardCardsSw600dpBinding;
import unnamed.LayoutManageMyScooterBinding;
import unnamed.SplashScreenBinding;
import unnamed.ViewHolderPairScooterBinding;
import unnamed.ViewHolderTripsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not
   * one of these layouts" and getDataBinder tests for > 0.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_DIALOGLOADER = 4;

  private static final int LAYOUT_DIALOGOK = 5;

  private static final int LAYOUT_FRAGMENTBATTERY = 6;

  private static final int LAYOUT_FRAGMENTCHANGENAME = 7;

  private static final int LAYOUT_FRAGMENTCONNECTIONTIME = 8;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 9;

  private static final int LAYOUT_FRAGMENTFIRMWAREUPDATE = 10;

  private static final int LAYOUT_FRAGMENTMANAGEACCOUNT = 11;

  private static final int LAYOUT_FRAGMENTPHONENUMBER = 12;

  private static final int LAYOUT_FRAGMENTRECENTTRIPS = 13;

  private static final int LAYOUT_FRAGMENTREMAININGRANGE = 14;

  private static final int LAYOUT_FRAGMENTREQUESTNOTIFICATIONS = 15;

  private static final int LAYOUT_FRAGMENTRIDERECORDING = 16;

  private static final int LAYOUT_FRAGMENTSCOOTERCARD = 17;

  private static final int LAYOUT_FRAGMENTSCOOTERS = 18;

  private static final int LAYOUT_FRAGMENTSETTINGS = 19;

  private static final int LAYOUT_FRAGMENTTRIPDETAIL = 20;

  private static final int LAYOUT_FRAGMENTVERIFYCODE = 21;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 22;

  private static final int LAYOUT_LAYOUTDASHBOARDCARDS = 23;

  private static final int LAYOUT_LAYOUTMANAGEMYSCOOTER = 24;

  private static final int LAYOUT_VIEWHOLDERPAIRSCOOTER = 25;

  /**
   * 26 is the highest local id, and it matches the capacity given to the lookup table below.
   */
  private static final int LAYOUT_VIEWHOLDERTRIPS = 26;

  /**
   * Public, mutable and static; the static block below fills it once when the class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each of the 26 puts maps one R.layout id to its own local constant. Adding a layout means
    // adding a constant here, a put, and a case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loader, LAYOUT_DIALOGLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ok, LAYOUT_DIALOGOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery, LAYOUT_FRAGMENTBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_name, LAYOUT_FRAGMENTCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connection_time, LAYOUT_FRAGMENTCONNECTIONTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firmware_update, LAYOUT_FRAGMENTFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_account, LAYOUT_FRAGMENTMANAGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_number, LAYOUT_FRAGMENTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_trips, LAYOUT_FRAGMENTRECENTTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remaining_range, LAYOUT_FRAGMENTREMAININGRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_notifications, LAYOUT_FRAGMENTREQUESTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_recording, LAYOUT_FRAGMENTRIDERECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scooter_card, LAYOUT_FRAGMENTSCOOTERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scooters, LAYOUT_FRAGMENTSCOOTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_detail, LAYOUT_FRAGMENTTRIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_code, LAYOUT_FRAGMENTVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_cards, LAYOUT_LAYOUTDASHBOARDCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_manage_my_scooter, LAYOUT_LAYOUTMANAGEMYSCOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_pair_scooter, LAYOUT_VIEWHOLDERPAIRSCOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_trips, LAYOUT_VIEWHOLDERTRIPS);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this table, for example one from another module, gives 0, skips the
    // switch and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for a recognised layout. A null tag throws a plain RuntimeException,
      // while a wrong non-null tag throws IllegalArgumentException in its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 26 local ids have a case, and each case either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // Rejects any tag other than the single default-layout tag before anything is bound.
          if(!"layout/activity_login_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          // One binding slot and no include or id tables; slot 0 is the root view, cast to
          // FragmentContainerView.
          FragmentContainerView fragmentContainer = (FragmentContainerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ActivityLoginBinding binding = new ActivityLoginBinding(component, view, fragmentContainer);
          // -1L sets all 64 bits of dirtyFlags before the first run.
          binding.dirtyFlags = -1L;
          // Clears the layout tag string from the root view once the tag has been checked and the
          // binding is built.
          binding.fragmentContainer.setTag(null);
          // Storing the binding under R.id.dataBinding attaches it to the view, so it can be
          // fetched from the view later.
          view.setTag(R.id.dataBinding, binding);
          // W runs only after the flags and both tags are set, so keep it last in this sequence.
          binding.W();
          return binding;
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // Only the default-layout variant exists here, and any other tag falls through to the
          // throw.
          if("layout/activity_main_0".equals(tag)) {
            return new NavigationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          // Two variants, chosen by exact tag: "layout-sw600dp/activity_splash_0" returns
          // SplashScreenBinding, and "layout/activity_splash_0" returns ActivitySplashBinding.
          if("layout-sw600dp/activity_splash_0".equals(tag)) {
            return new SplashScreenBinding(component, view);
          }
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADER: {
          // The sw600dp tag picks DialogLoaderSw600dpBinding, and the default tag picks
          // DialogLoaderBinding.
          if("layout-sw600dp/dialog_loader_0".equals(tag)) {
            return new DialogLoaderSw600dpBinding(component, view);
          }
          if("layout/dialog_loader_0".equals(tag)) {
            return new DialogLoaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOK: {
          if("layout/dialog_ok_0".equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATTERY: {
          if("layout/fragment_battery_0".equals(tag)) {
            return new FragmentBatteryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGENAME: {
          if("layout/fragment_change_name_0".equals(tag)) {
            return new FragmentChangeNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTIONTIME: {
          if("layout/fragment_connection_time_0".equals(tag)) {
            return new FragmentConnectionTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connection_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          // The sw600dp variant of fragment_dashboard returns ScootersFragmentBinding, and the
          // default one returns ScootersBinding.
          if("layout-sw600dp/fragment_dashboard_0".equals(tag)) {
            return new ScootersFragmentBinding(component, view);
          }
          if("layout/fragment_dashboard_0".equals(tag)) {
            return new ScootersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRMWAREUPDATE: {
          if("layout/fragment_firmware_update_0".equals(tag)) {
            return new FragmentFirmwareUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_firmware_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEACCOUNT: {
          if("layout/fragment_manage_account_0".equals(tag)) {
            return new FragmentManageAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONENUMBER: {
          if("layout/fragment_phone_number_0".equals(tag)) {
            return new FragmentPhoneNumberBinding(component, view);
          }
          // Here the default tag is tested before the sw600dp tag; because the comparisons are
          // exact, the order does not change which binding is returned.
          if("layout-sw600dp/fragment_phone_number_0".equals(tag)) {
            return new FragmentPhoneNumberSw600dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTTRIPS: {
          if("layout/fragment_recent_trips_0".equals(tag)) {
            return new FragmentRecentTripsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMAININGRANGE: {
          if("layout/fragment_remaining_range_0".equals(tag)) {
            return new FragmentRemainingRangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remaining_range is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTNOTIFICATIONS: {
          if("layout/fragment_request_notifications_0".equals(tag)) {
            return new FragmentRequestNotificationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDERECORDING: {
          if("layout/fragment_ride_recording_0".equals(tag)) {
            return new FragmentRideRecordingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCOOTERCARD: {
          if("layout/fragment_scooter_card_0".equals(tag)) {
            return new FragmentScooterCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scooter_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCOOTERS: {
          if("layout/fragment_scooters_0".equals(tag)) {
            return new FragmentScootersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scooters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPDETAIL: {
          if("layout/fragment_trip_detail_0".equals(tag)) {
            return new FragmentTripDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYCODE: {
          // The sw600dp tag returns PhoneVerificationBinding, and "layout/fragment_verify_code_0"
          // returns VerifyCodeBinding.
          if("layout-sw600dp/fragment_verify_code_0".equals(tag)) {
            return new PhoneVerificationBinding(component, view);
          }
          if("layout/fragment_verify_code_0".equals(tag)) {
            return new VerifyCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDASHBOARDCARDS: {
          // The two tag strings differ only in the resource qualifier, and each picks its own
          // binding class.
          if("layout-sw600dp/layout_dashboard_cards_0".equals(tag)) {
            return new LayoutDashboardCardsSw600dpBinding(component, view);
          }
          if("layout/layout_dashboard_cards_0".equals(tag)) {
            return new LayoutDashboardCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMANAGEMYSCOOTER: {
          // Unlike most cases, this one binds inline, so the tag check comes first and a bad tag
          // throws before any views are mapped.
          if(!"layout/layout_manage_my_scooter_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_manage_my_scooter is invalid. Received: " + tag);
          }
          Object viewsWithIds = LayoutManageMyScooterBinding.VIEWS_WITH_IDS;
          // Requests 13 slots, indices 0 to 12. VIEWS_WITH_IDS decides which child view lands in
          // which slot, so the casts below depend on that table and the layout staying in step.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, LayoutManageMyScooterBinding.VIEWS_WITH_IDS);
          // A changed layout order puts a different view type in a slot, and the cast then throws
          // ClassCastException at bind time.
          Button button = (Button) bindings[4];
          View divider = (View) bindings[7];
          ImageView leftIcon = (ImageView) bindings[6];
          ImageView rightIcon = (ImageView) bindings[10];
          LinearLayout buttonLayout = (LinearLayout) bindings[3];
          LinearLayout controlsLayout = (LinearLayout) bindings[5];
          LinearLayout sliderLayout = (LinearLayout) bindings[8];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          LinearLayout headerLayout = (LinearLayout) bindings[1];
          LinearLayout contentLayout = (LinearLayout) bindings[2];
          LinearLayout footerLayout = (LinearLayout) bindings[12];
          LinearLayout extraLayout = (LinearLayout) bindings[11];
          Slider slider = (Slider) bindings[9];
          // Arguments are positional; for example bindings[8] goes in as the fourth view argument
          // and bindings[9] as the slider. Swapping two LinearLayouts would still compile and bind
          // the wrong views.
          LayoutManageMyScooterBinding binding = new LayoutManageMyScooterBinding(component, view, button, divider, controlsLayout, sliderLayout, rootLayout, headerLayout, contentLayout, slider);
          binding.dirtyFlags = -1L;
          // rootLayout comes from slot 0, the root view itself, so this clears the tag that was
          // checked above.
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.W();
          return binding;
        }
        case  LAYOUT_VIEWHOLDERPAIRSCOOTER: {
          if(!"layout/view_holder_pair_scooter_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_holder_pair_scooter is invalid. Received: " + tag);
          }
          Object viewsWithIds = ViewHolderPairScooterBinding.VIEWS_WITH_IDS;
          // Four slots, indices 0 to 3, laid out by VIEWS_WITH_IDS.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ViewHolderPairScooterBinding.VIEWS_WITH_IDS);
          CardView card = (CardView) bindings[1];
          ImageView icon = (ImageView) bindings[3];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          TextView titleText = (TextView) bindings[2];
          // The constructor takes slots 3, 0 and 2, in that order, as icon, root layout and title
          // text.
          ViewHolderPairScooterBinding binding = new ViewHolderPairScooterBinding(component, view, icon, rootLayout, titleText);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.W();
          return binding;
        }
        case  LAYOUT_VIEWHOLDERTRIPS: {
          if(!"layout/view_holder_trips_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_holder_trips is invalid. Received: " + tag);
          }
          Object viewsWithIds = ViewHolderTripsBinding.VIEWS_WITH_IDS;
          // Nine slots, indices 0 to 8.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ViewHolderTripsBinding.VIEWS_WITH_IDS);
          CardView card = (CardView) bindings[1];
          ImageView detailIcon = (ImageView) bindings[4];
          ImageView tripIcon = (ImageView) bindings[2];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          TextView dateText = (TextView) bindings[3];
          TextView distanceText = (TextView) bindings[7];
          TextView durationText = (TextView) bindings[8];
          TextView speedText = (TextView) bindings[6];
          TextView timeText = (TextView) bindings[5];
          // Five TextViews share one type, so passing them in the wrong order still compiles. The
          // current order is slots 3, 7, 8, 6 and 5 for date, distance, duration, speed and time.
          ViewHolderTripsBinding binding = new ViewHolderTripsBinding(component, view, tripIcon, rootLayout, dateText, distanceText, durationText, speedText, timeText);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.W();
          return binding;
        }
      }
    }
    // Reached only when the layout id is not in the lookup table.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the lookup, so views[0] below always exists.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws just as in the single-view
      // overload.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a recognised layout with a tag also ends in return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
