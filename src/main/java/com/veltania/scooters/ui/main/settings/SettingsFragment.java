/*
 * Settings screen with general account and help rows, plus a scooter section when the navigation
 * arguments carry a non-empty scooter id. The layout binding is created lazily and tied to the
 * view lifecycle in onCreateView. onViewCreated then caches the included manage-scooter binding
 * and registers the scooter's LiveData observers through FunctionObserver. It decides whether to
 * show the horn frequency section from the firmware version, sends a horn query over Bluetooth
 * when connected, and wires the click listeners. mainActivity is set in onAttach and must exist
 * before onViewCreated sends that query; showErrorDialog allows only one dialog at a time through
 * the dialog field.
 */
package com.veltania.scooters.ui.main.settings;

import android.app.Dialog;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.veltania.scooters.services.BluetoothLeService;
import com.veltania.scooters.ui.main.MainActivity;
import com.veltania.scooters.R;

import androidx.navigation.NavArgsLazy;
import unnamed.BindingMappers;
import unnamed.DecodeResult;
import unnamed.BleDevice;
import unnamed.ConnectionStateHandler;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlinx.coroutines.Dispatchers;
import com.veltania.scooters.ui.main.dashboard.DashboardViewModel;
import unnamed.DialogDismissListener;
import unnamed.DialogKey;
import unnamed.DialogOkClickListener;
import androidx.core.content.ContextCompat;
import unnamed.FragmentSettingsBinding;
import unnamed.FragmentUtils;
import kotlin.jvm.functions.Function0;
import unnamed.HornFrequencyChangeListener;
import unnamed.IncludeManageMyScooterBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IsSuperAdminFlow;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.LevelSpinnerListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.FragmentUtilsKt;
import kotlin.jvm.internal.Reflection;
import unnamed.ResponseHandler;
import unnamed.Scooter;
import unnamed.ScooterConnection;
import unnamed.ScooterData;
import unnamed.MainViewModel;
import unnamed.SettingsCacheUpdater;
import unnamed.SettingsFragmentArgs;
import unnamed.SettingsClickListener;
import unnamed.SettingsUnitsUpdater;
import unnamed.SettingsViewModel;
import kotlin.text.StringsKt;
import unnamed.SuperAdminHandler;
import unnamed.UnitsSpinnerListener;
import androidx.core.util.Pair;

public final class SettingsFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Firmware version at which the horn frequency section is shown: 305 or above shows it, 304
     * hides it.
     */
    public final int hornThreshold = 305;
    /**
     * Saved scooter, looked up at the end of onViewCreated. It is still null during the first
     * onViewCreated, so the units spinner is forced to position 1 only on the first view.
     */
    public Scooter scooter;
    /**
     * Filled from the saved scooter's levelIndex, or 6 when none is found, and passed to the
     * binding's level index.
     */
    public int selectedUnitIndex;
    /**
     * Unset until onViewCreated caches it. Any read before then, including one in
     * updateSpeedUnitSwitch, throws UninitializedPropertyAccessException.
     */
    public IncludeManageMyScooterBinding manageScooterBinding;
    /**
     * Set by casting the context in onAttach; onViewCreated reads it to reach the Bluetooth
     * service.
     */
    public MainActivity mainActivity;
    /**
     * Error dialog created by showErrorDialog; while this is non-null, further calls return
     * without showing another.
     */
    public Dialog dialog;
    /**
     * Navigation arguments, read lazily from the argument bundle through ArgumentsProvider. The
     * first access throws if the fragment has no arguments.
     */
    public final NavArgsLazy activityViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SettingsFragmentArgs.class), new ArgumentsProvider(this));
    public final ViewModelLazy settingsViewModel;
    /**
     * Scoped to the hosting activity through the activity providers, so this MainViewModel is
     * shared with that activity's other fragments and outlives the fragment.
     */
    public final ViewModelLazy scooterViewModel = FragmentUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityStoreProvider(this), new ActivityCreationExtrasProvider(this), new ActivityFactoryProvider(this));
    /**
     * Created directly rather than through a ViewModelProvider, so each fragment instance has its
     * own; it is used here to look up saved scooters by id.
     */
    public final DashboardViewModel scooterRepository = new DashboardViewModel();
    public final Lazy binding;
    /**
     * Pairs of a horn code and the slider value for that code, searched in order when the horn
     * section opens.
     */
    public final Pair<String, Integer>[] hornFrequencies = new Pair[]{new Pair<>("00", 2550), new Pair<>("01", 2600), new Pair<>("03", 2700), new Pair<>("02", 2650), new Pair<>("04", 2750), new Pair<>("05", 2800), new Pair<>("06", 2850), new Pair<>("07", 2900), new Pair<>("08", 2950), new Pair<>("09", 3000), new Pair<>("10", 3050), new Pair<>("11", 3100), new Pair<>("12", 3150)};
    public boolean isPaired;
    /**
     * Stays empty until onViewCreated copies the argument id; getScooter looks up the connection
     * by this value.
     */
    public String scooterId = "";
    public String selectedAddress = "";

    public SettingsFragment() {
        // One lazily resolved owner backs the store, extras and factory of the settings view model
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE does no locking, so the owner should first be resolved from a
        // single thread, as view model access from the main thread does.
        DialogKey ownerLazy = FragmentUtils.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // The store comes from the fragment itself, so SettingsViewModel is cleared with this
        // fragment, while MainViewModel stays in the activity.
        settingsViewModel = FragmentUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new OwnerStoreProvider(ownerLazy), new OwnerCreationExtrasProvider(ownerLazy), new OwnerFactoryProvider(this, ownerLazy));

        // Inflates the settings layout and ties it to the view lifecycle
        final class BindingInitializer extends Lambda implements Function0 {
            public BindingInitializer() {
                super(0);
            }

            /**
             * getViewLifecycleOwner throws until a view lifecycle exists, so the binding must not
             * be read before onCreateView.
             */
            @Override
            public final Object invoke() {
                Fragment fragment = SettingsFragment.this;
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                int bindingId = FragmentSettingsBinding.DEFAULT_ID;
                DataBinderMapperImpl dataBinderMapperImpl = BindingMappers.mapper;
                ViewDataBinding binding = (FragmentSettingsBinding) ViewDataBinding.V(layoutInflater, R.layout.fragment_settings, null, null);
                binding.setLifecycleOwner(fragment.getViewLifecycleOwner());
                return binding;
            }
        }
        binding = FragmentUtils.lazy(new BindingInitializer());
    }

    /**
     * Shows a non-cancelable OK dialog with the given icon, title and message. It does nothing
     * when a dialog is already stored or the fragment has no view.
     */
    public static final void showErrorDialog(SettingsFragment settingsFragment, String title, String message, Drawable drawable) {
        Dialog dialog = settingsFragment.dialog;
        if (dialog != null || settingsFragment.getView() == null) {
            return;
        }
        FragmentActivity activity = settingsFragment.getActivity();
        // A detached fragment gets no dialog, and the field stays null so a later call can try
        // again.
        if (activity != null) {
            Dialog dialog2 = new Dialog(activity);
            // The dialog is stored before it is shown, so a call that arrives in the meantime
            // returns early.
            settingsFragment.dialog = dialog2;
            dialog2.setCancelable(false);
            // No title bar, and the transparent background lets the dialog layout
            // draw its own frame.
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog2.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog2.setContentView(R.layout.dialog_ok);
            dialog2.setOnDismissListener(new DialogDismissListener(settingsFragment, 5));
            ((ImageView) dialog2.findViewById(R.id.dialogIcon)).setImageDrawable(drawable);
            ((TextView) dialog2.findViewById(R.id.title_text_dialog)).setText(title);
            // The message is shown only when a network connection exists and the message is not
            // "INTERNAL". Otherwise the network-connection error text replaces it, whatever
            // message was passed.
            if (FragmentUtilsKt.isConnectedToNetwork(settingsFragment) && !Intrinsics.areEqual(message, "INTERNAL")) {
                ((TextView) dialog2.findViewById(R.id.body_text_dialog)).setText(message);
            } else {
                ((TextView) dialog2.findViewById(R.id.body_text_dialog)).setText(settingsFragment.getString(R.string.error_network_connection));
            }
            ((Button) dialog2.findViewById(R.id.dialog_button_ok)).setText(settingsFragment.getString(R.string.dialog_button_ok));
            ((Button) dialog2.findViewById(R.id.dialog_button_ok)).setOnClickListener(new DialogOkClickListener(dialog2, settingsFragment, title, 1));
            dialog2.show();
        }
    }

    public static final int stableFlags = 0;

    /**
     * Same activity-scoped MainViewModel as getScooterViewModel.
     */
    public final MainViewModel getConnectionManager() {
        return getScooterViewModel();
    }

    /**
     * Same navigation arguments as getActivityViewModel.
     */
    public final SettingsFragmentArgs getSelection() {
        return getActivityViewModel();
    }

    public final SettingsFragmentArgs getActivityViewModel() {
        return (SettingsFragmentArgs) this.activityViewModel.getValue();
    }

    public final FragmentSettingsBinding getBinding() {
        return (FragmentSettingsBinding) this.binding.getValue();
    }

    /**
     * Looks up the connection for scooterId, which is empty until onViewCreated sets it from the
     * arguments.
     */
    public final ScooterConnection getScooter() {
        return getScooterViewModel().getConnection(this.scooterId);
    }

    public final MainViewModel getScooterViewModel() {
        return (MainViewModel) this.scooterViewModel.getValue();
    }

    /**
     * Picks the speed-unit switch background from the miles flag and the connection state. The
     * flag comes from the live device state when connected, or from the saved scooter when not;
     * either missing value throws a NullPointerException. For example, a disconnected scooter
     * saved with useMiles false gets ic_switch_km_disabled.
     */
    public final void updateSpeedUnitSwitch(boolean connected) {
        boolean value;
        int drawableId;
        if (connected) {
            BleDevice bleDevice = (BleDevice) getScooter().deviceState.getValue();
            Intrinsics.checkNotNull(bleDevice);
            value = bleDevice.useMiles;
        } else {
            Scooter savedScooter = this.scooterRepository.findScooter(this.scooterId);
            Intrinsics.checkNotNull(savedScooter);
            value = savedScooter.useMiles;
        }
        if (value) {
            drawableId = connected ? R.drawable.ic_switch_mi_enabled : R.drawable.ic_switch_mi_disabled;
        } else {
            drawableId = connected ? R.drawable.ic_switch_km_enabled : R.drawable.ic_switch_km_disabled;
        }
        IncludeManageMyScooterBinding manageBinding = this.manageScooterBinding;
        if (manageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("includeManageMyScooterBinding");
            throw null;
        }
        manageBinding.speedUnitSwitch.setBackground(ContextCompat.getDrawable(requireContext(), drawableId));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast fails with ClassCastException if the fragment is attached to any other
        // activity.
        this.mainActivity = (MainActivity) context;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding is created lazily on first access, so it gets created here, after a view
        // lifecycle owner exists for its lifecycle owner. A view made again keeps the binding,
        // which then follows the new view's lifecycle.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        View view = getBinding().mRoot;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The included layout is cached in a field so the helpers and branches below can reach it.
        IncludeManageMyScooterBinding manageBinding = getBinding().includedLytManageMyScooter;
        Intrinsics.checkNotNullExpressionValue(manageBinding, "includedLytManageMyScooter");
        this.manageScooterBinding = manageBinding;
        FragmentSettingsBinding binding = getBinding();
        if (this.scooter == null) {
            binding.spinnerUnits.setSelection(1);
        }
        // An empty scooter id skips the whole scooter section, and only the general rows after
        // this block are wired.
        if (getActivityViewModel().scooterId.length() > 0) {
            this.scooterId = getActivityViewModel().scooterId;
            LiveData liveData = getScooterViewModel().getConnection(getActivityViewModel().scooterId).deviceState;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            SettingsUnitsUpdater settingsUnitsUpdater = new SettingsUnitsUpdater(this);
            liveData.observe(viewLifecycleOwner, new FunctionObserver(settingsUnitsUpdater));
            final DashboardViewModel dashboardViewModel = this.scooterRepository;
            dashboardViewModel.getClass();
            getScooterViewModel().getRegisteredScooters().observe(getViewLifecycleOwner(), new FunctionObserver(new SettingsCacheUpdater(this)));
            binding.lytScooterSection.setVisibility(View.VISIBLE);
            binding.lytScooterTitle.setVisibility(View.VISIBLE);
            boolean showHornFrequency = false;
            // Connected scooters are judged by the live connection's firmware version, and
            // disconnected ones by the saved scooter's.
            if (getScooter().isConnected()) {
                if (getScooterViewModel().getConnection(this.scooterId).firmwareVersion >= this.hornThreshold) {
                    showHornFrequency = true;
                }
                BluetoothGattCharacteristic bluetoothGattCharacteristic = getScooter().characteristic;
                // Without a characteristic, no horn query is sent and the slider keeps the value
                // from the saved code.
                if (bluetoothGattCharacteristic != null) {
                    getScooter();
                    // Ask the connected scooter for its current horn setting
                    DecodeResult command = FragmentUtils.buildCommand("AT+BUZZER?", getScooterViewModel().getConnection(getActivityViewModel().scooterId).commandPrefix);
                    MainActivity mainActivity = this.mainActivity;
                    if (mainActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                        throw null;
                    }
                    BluetoothLeService bluetoothLeService = mainActivity.bluetoothService;
                    // If the activity has no Bluetooth service, the query is skipped without an
                    // error.
                    if (bluetoothLeService != null) {
                        bluetoothLeService.write(getActivityViewModel().scooterId, bluetoothGattCharacteristic, command.getBytes());
                    }
                }
            } else {
                IncludeManageMyScooterBinding offlineBinding = this.manageScooterBinding;
                if (offlineBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("includeManageMyScooterBinding");
                    throw null;
                }
                // The slider is disabled offline, so the saved value is shown but cannot be
                // changed.
                offlineBinding.hornFrequencySlider.setEnabled(false);
                Scooter savedScooter = dashboardViewModel.findScooter(this.scooterId);
                // A disconnected scooter that is missing from the saved list throws a
                // NullPointerException here.
                Intrinsics.checkNotNull(savedScooter);
                if (savedScooter.firmwareVersion >= this.hornThreshold) {
                    showHornFrequency = true;
                }
            }
            IncludeManageMyScooterBinding dividerBinding = this.manageScooterBinding;
            if (dividerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("includeManageMyScooterBinding");
                throw null;
            }
            View divider = dividerBinding.dividerLytHornFrequency;
            Intrinsics.checkNotNullExpressionValue(divider, "dividerLytHornFrequency");
            // The divider and the horn layout share the same visibility, so they appear and
            // disappear together.
            divider.setVisibility(showHornFrequency ? View.VISIBLE : View.GONE);
            IncludeManageMyScooterBinding hornLayoutBinding = this.manageScooterBinding;
            if (hornLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("includeManageMyScooterBinding");
                throw null;
            }
            View hornLayout = hornLayoutBinding.lytHornFrequency;
            Intrinsics.checkNotNullExpressionValue(hornLayout, "lytHornFrequency");
            hornLayout.setVisibility(showHornFrequency ? View.VISIBLE : View.GONE);
            if (showHornFrequency) {
                IncludeManageMyScooterBinding sliderBinding = this.manageScooterBinding;
                if (sliderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("includeManageMyScooterBinding");
                    throw null;
                }
                // Map the saved horn frequency code to its slider value
                Pair<String, Integer>[] frequencies = this.hornFrequencies;
                // The search stops at the first matching code, so "03" gives 2700. If no code
                // matches, or no saved scooter exists so its code compares as null, the slider
                // gets 2850.
                int count = frequencies.length;
                int index = 0;
                Pair frequency;
                while (true) {
                    if (index >= count) {
                        frequency = null;
                        break;
                    }
                    frequency = frequencies[index];
                    Object code = frequency.first;
                    Scooter savedScooter = dashboardViewModel.findScooter(this.scooterId);
                    if (Intrinsics.areEqual(code, savedScooter != null ? savedScooter.hornFrequencyCode : null)) {
                        break;
                    } else {
                        index++;
                    }
                }
                float intValue = frequency != null ? ((Number) frequency.second).intValue() : 2850.0f;
                sliderBinding.hornFrequencySlider.setValue(intValue);
            }
            getBinding().lytScooterDetails.setOnClickListener(new SettingsClickListener(this, 0));
            IncludeManageMyScooterBinding reminderBinding = this.manageScooterBinding;
            if (reminderBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("includeManageMyScooterBinding");
                throw null;
            }
            SettingsClickListener reminderListener = new SettingsClickListener(this, 11);
            reminderBinding.reminderButton.setOnClickListener(reminderListener);
            IncludeManageMyScooterBinding secondReminderBinding = this.manageScooterBinding;
            if (secondReminderBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("includeManageMyScooterBinding");
                throw null;
            }
            SettingsClickListener secondReminderListener = new SettingsClickListener(this, 1);
            secondReminderBinding.secondReminderButton.setOnClickListener(secondReminderListener);
            IncludeManageMyScooterBinding powerBinding = this.manageScooterBinding;
            if (powerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("includeManageMyScooterBinding");
                throw null;
            }
            SettingsClickListener powerListener = new SettingsClickListener(this, 9);
            powerBinding.powerButton.setOnClickListener(powerListener);
            IncludeManageMyScooterBinding unitSwitchBinding = this.manageScooterBinding;
            if (unitSwitchBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("includeManageMyScooterBinding");
                throw null;
            }
            // The switch icon reflects the current connection before its click listener is
            // attached.
            updateSpeedUnitSwitch(getScooter().isConnected());
            unitSwitchBinding.speedUnitSwitch.setOnClickListener(new SettingsClickListener(this, 2));
            IncludeManageMyScooterBinding frequencyBinding = this.manageScooterBinding;
            if (frequencyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("includeManageMyScooterBinding");
                throw null;
            }
            // The slider is kept with the binding when the view is made again: the listener of the
            // earlier view goes before this view's one is added.
            frequencyBinding.hornFrequencySlider.clearOnChangeListeners();
            frequencyBinding.hornFrequencySlider.addOnChangeListener(new HornFrequencyChangeListener(this));
            getBinding().lytScooterUpdate.setOnClickListener(new SettingsClickListener(this, 8));
            getBinding().lytDeleteScooter.setOnClickListener(new SettingsClickListener(this, 6));
            View deleteLayout = binding.lytDeleteScooter;
            Intrinsics.checkNotNullExpressionValue(deleteLayout, "lytDeleteScooter");
            ScooterData scooterData = getScooterViewModel().getScooterData(getActivityViewModel().scooterId);
            Intrinsics.checkNotNull(scooterData);
            // The delete row is visible only when the plan contains "UNLIMITED" with matching
            // case; otherwise it is GONE. A missing ScooterData throws a NullPointerException
            // first.
            deleteLayout.setVisibility(StringsKt.contains(scooterData.plan, "UNLIMITED", false) ? 0 : 8);
            // Response and connection-state observers are registered only if the scooter is
            // connected when the view is created. A scooter that connects later is not observed
            // here until the view is created again.
            if (getScooterViewModel().getConnection(getActivityViewModel().scooterId).isConnected()) {
                LiveData liveData2 = getScooterViewModel().responses;
                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                ResponseHandler responseHandler = new ResponseHandler(this);
                liveData2.observe(viewLifecycleOwner2, new FunctionObserver(responseHandler));
                LiveData liveData3 = getScooterViewModel().connectionStates;
                LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
                ConnectionStateHandler connectionStateHandler = new ConnectionStateHandler(this);
                liveData3.observe(viewLifecycleOwner3, new FunctionObserver(connectionStateHandler));
            }
        }
        // Reading the lazy value creates SettingsViewModel in the fragment's store on first
        // access.
        SettingsViewModel viewModel = (SettingsViewModel) this.settingsViewModel.getValue();
        // The liveData builder runs its block on the IO dispatcher once an observer is active. If
        // the LiveData stays inactive past the default timeout, the block is cancelled. The view
        // lifecycle owner removes the observer when the view is destroyed.
        CoroutineLiveDataKt.liveData(Dispatchers.getIO(), CoroutineLiveDataKt.DEFAULT_TIMEOUT, new IsSuperAdminFlow(2, null)).observe(getViewLifecycleOwner(), new FunctionObserver(new SuperAdminHandler(this)));
        getBinding().lytAccount.setOnClickListener(new SettingsClickListener(this, 4));
        getBinding().lytNotifications.setOnClickListener(new SettingsClickListener(this, 11));
        getBinding().lytHelp.setOnClickListener(new SettingsClickListener(this, 5));
        getBinding().lytAbout.setOnClickListener(new SettingsClickListener(this, 10));
        getBinding().lytContact.setOnClickListener(new SettingsClickListener(this, 5));
        getBinding().lytPrivacy.setOnClickListener(new SettingsClickListener(this, 10));
        getBinding().lytTerms.setOnClickListener(new SettingsClickListener(this, 10));
        getBinding().lytLogout.setOnClickListener(new SettingsClickListener(this, 7));
        getBinding().spinnerUnits.setOnItemSelectedListener(new UnitsSpinnerListener(this));
        getBinding().spinnerLevel.setOnItemSelectedListener(new LevelSpinnerListener(this));
        // The id from the arguments is used even when empty, and a missing scooter leaves this
        // field null.
        this.scooter = this.scooterRepository.findScooter(getActivityViewModel().scooterId);
        Scooter scooter = this.scooter;
        // With no saved scooter the level index falls back to 6.
        this.selectedUnitIndex = scooter != null ? scooter.levelIndex : 6;
        FragmentSettingsBinding binding2 = getBinding();
        Scooter scooter2 = this.scooter;
        // With no saved scooter the binding shows miles.
        binding2.setUseMiles(scooter2 != null ? Boolean.valueOf(scooter2.useMiles) : Boolean.TRUE);
        getBinding().setLevelIndex(this.selectedUnitIndex);
    }
}
