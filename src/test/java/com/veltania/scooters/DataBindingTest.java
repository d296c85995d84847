package com.veltania.scooters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.*;

/** The mapper's layouts, inflated through it as the screens inflate them. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * The app theme is wrapped around the context so the theme attributes the layouts use resolve.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Veltania);

    private ViewDataBinding inflate(int layoutId) {
        // The nav host's <fragment> tag needs a FragmentActivity: here its place is held by a plain frame.
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override public View onCreateView(View parent, String name, Context c, android.util.AttributeSet attrs) {
                // Returning null for any other tag leaves it to the normal inflation.
                return "fragment".equals(name) ? new android.widget.FrameLayout(c, attrs) : null;
            }
            @Override public View onCreateView(String name, Context c, android.util.AttributeSet attrs) {
                return onCreateView(null, name, c, attrs);
            }
        });
        // inflateInternal goes through the binding mapper, the same path the screens take.
        return ViewDataBinding.inflateInternal(inflater, layoutId, null, null);
    }

    /** Every view and included binding that the binding class and its bases hold is found. */
    private void assertBound(ViewDataBinding binding, String layout) throws Exception {
        // The walk goes up to ViewDataBinding, so fields declared in abstract bases such as
        // WebViewBinding are checked too.
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Included layouts show up as ViewDataBinding fields and must be bound as well.
                if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    assertNotNull(layout + ": " + field.getName(), field.get(binding));
                }
            }
        }
        // The root carries its binding under R.id.dataBinding. A binding that is not found there
        // fails.
        assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));
    }

    private void assertLayouts(Map<Integer, Class<?>> expected) throws Exception {
        for (Map.Entry<Integer, Class<?>> entry : expected.entrySet()) {
            String layout = context.getResources().getResourceEntryName(entry.getKey());
            ViewDataBinding binding = inflate(entry.getKey());
            // assertSame on the classes needs the exact class; a subclass or sibling variant
            // fails.
            assertSame(layout, entry.getValue(), binding.getClass());
            assertBound(binding, layout);
        }
    }

    @Test
    public void everyLayoutOfTheMapperInflatesIntoItsBinding() throws Exception {
        Map<Integer, Class<?>> expected = new HashMap<>();
        expected.put(R.layout.activity_login, ActivityLoginBinding.class);
        expected.put(R.layout.activity_main, NavigationBinding.class);
        expected.put(R.layout.activity_splash, ActivitySplashBinding.class);
        expected.put(R.layout.dialog_loader, DialogLoaderBinding.class);
        expected.put(R.layout.dialog_ok, DialogBinding.class);
        expected.put(R.layout.fragment_battery, FragmentBatteryBinding.class);
        expected.put(R.layout.fragment_change_name, FragmentChangeNameBinding.class);
        expected.put(R.layout.fragment_connection_time, FragmentConnectionTimeBinding.class);
        expected.put(R.layout.fragment_dashboard, ScootersBinding.class);
        expected.put(R.layout.fragment_firmware_update, FragmentFirmwareUpdateBinding.class);
        expected.put(R.layout.fragment_manage_account, FragmentManageAccountBinding.class);
        expected.put(R.layout.fragment_phone_number, FragmentPhoneNumberBinding.class);
        expected.put(R.layout.fragment_recent_trips, FragmentRecentTripsBinding.class);
        expected.put(R.layout.fragment_remaining_range, FragmentRemainingRangeBinding.class);
        expected.put(R.layout.fragment_request_notifications, FragmentRequestNotificationsBinding.class);
        expected.put(R.layout.fragment_ride_recording, FragmentRideRecordingBinding.class);
        expected.put(R.layout.fragment_scooter_card, FragmentScooterCardBinding.class);
        expected.put(R.layout.fragment_scooters, FragmentScootersBinding.class);
        expected.put(R.layout.fragment_settings, FragmentSettingsBinding.class);
        expected.put(R.layout.fragment_trip_detail, FragmentTripDetailBinding.class);
        expected.put(R.layout.fragment_verify_code, VerifyCodeBinding.class);
        expected.put(R.layout.fragment_web_view, FragmentWebViewBinding.class);
        expected.put(R.layout.layout_dashboard_cards, LayoutDashboardCardsBinding.class);
        expected.put(R.layout.layout_manage_my_scooter, LayoutManageMyScooterBinding.class);
        expected.put(R.layout.view_holder_pair_scooter, ViewHolderPairScooterBinding.class);
        expected.put(R.layout.view_holder_trips, ViewHolderTripsBinding.class);
        // The count must equal the mapper's, so a layout added to the mapper but not listed here
        // fails.
        assertEquals(DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size(), expected.size());
        assertLayouts(expected);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void theSw600dpVariantsInflateIntoTheirBindings() throws Exception {
        Map<Integer, Class<?>> expected = new HashMap<>();
        expected.put(R.layout.activity_splash, SplashScreenBinding.class);
        expected.put(R.layout.dialog_loader, DialogLoaderSw600dpBinding.class);
        expected.put(R.layout.fragment_dashboard, ScootersFragmentBinding.class);
        expected.put(R.layout.fragment_phone_number, FragmentPhoneNumberSw600dpBinding.class);
        expected.put(R.layout.fragment_verify_code, PhoneVerificationBinding.class);
        expected.put(R.layout.layout_dashboard_cards, LayoutDashboardCardsSw600dpBinding.class);
        assertLayouts(expected);
    }

    @Test
    public void pendingBindingsSetTheBoundVariablesAndTheIncludedLayouts() {
        VerifyCodeBinding code = (VerifyCodeBinding) inflate(R.layout.fragment_verify_code);
        // Setting a variable only marks the binding pending. The text appears once
        // executePendingBindings runs.
        code.setPhoneNumber("+15550100");
        assertTrue(code.hasPendingBindings());
        code.executePendingBindings();
        assertEquals("We sent a code to +15550100", code.descriptionText.getText().toString());
        FragmentScooterCardBinding card = (FragmentScooterCardBinding) inflate(R.layout.fragment_scooter_card);
        card.setScooterName("Blue");
        card.executePendingBindings();
        assertEquals("Blue", card.tvScooterName.getText().toString());

        ScootersBinding dashboard = (ScootersBinding) inflate(R.layout.fragment_dashboard);
        // The included binding points back to the outer one, so invalidating the inner marks the
        // outer pending. Executing the inner clears both.
        assertSame(dashboard, dashboard.dashboardCards.mContainingBinding);
        dashboard.dashboardCards.invalidateAll();
        assertTrue(dashboard.hasPendingBindings());
        dashboard.dashboardCards.executePendingBindings();
        assertFalse(dashboard.hasPendingBindings());
    }

    @Test
    public void aRootWhoseTagDoesNotMatchIsRefused() {
        View battery = LayoutInflater.from(context).inflate(R.layout.fragment_battery, null);
        // The tag names another layout, so the mapper refuses the root even though the view tree
        // is fine.
        battery.setTag("layout/fragment_change_name_0");
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> BindingMappers.mapper.getDataBinder(null, battery, R.layout.fragment_battery));
        assertEquals("The tag for fragment_battery is invalid. Received: layout/fragment_change_name_0", wrong.getMessage());
        View login = LayoutInflater.from(context).inflate(R.layout.activity_login, null);
        // activity_login has no sw600dp variant, so a sw600dp tag on it is refused under the
        // default qualifiers.
        login.setTag("layout-sw600dp/activity_login_0");
        assertThrows(IllegalArgumentException.class, () -> BindingMappers.mapper.getDataBinder(null, login, R.layout.activity_login));
        // A root with no tag at all is refused with a RuntimeException.
        battery.setTag(null);
        assertThrows(RuntimeException.class, () -> BindingMappers.mapper.getDataBinder(null, battery, R.layout.fragment_battery));
        // A layout id the mapper does not know gives null instead of an exception.
        assertNull(BindingMappers.mapper.getDataBinder(null, battery, R.layout.abc_action_menu_item_layout));
    }

    @Test
    public void loaderDialogShowsItsMessage() {
        // The dialog shows itself when it is built; no show() call is needed.
        LoaderDialog dialog = new LoaderDialog(context, "Requesting code");
        assertTrue(dialog.isShowing());
        assertEquals("Requesting code", dialog.getBinding().messageText.getText().toString());
        // An empty message falls back to the dialog_loading string.
        assertEquals(context.getString(R.string.dialog_loading), new LoaderDialog(context, "").getBinding().messageText.getText().toString());
    }
}
