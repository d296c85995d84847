package com.veltania.scooters.ui.main.scooters;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltania.scooters.R;
import com.veltania.scooters.services.BluetoothLeService;
import com.veltania.scooters.ui.main.MainActivity;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import unnamed.ConnectionState;
import unnamed.DialogClickListener;
import unnamed.DeviceState;
import unnamed.FragmentScootersBinding;
import unnamed.FragmentUtilsKt;
import unnamed.LoaderDialog;
import unnamed.MainViewModel;
import unnamed.NetworkEvent;
import unnamed.PermissionFragment;
import unnamed.ScooterActionHandler;
import unnamed.ScooterItem;
import unnamed.ScootersNetworkCallback;

/**
 * Pairs a scooter: once location and Bluetooth are allowed and on, the scan fills the list; a tap
 * connects to that scooter, ScooterActionHandler reads its serial number from the link and
 * registers it to the rider in the back end (RegisterScooterTask, RegistrationResultHandler).
 * In the registration flow after sign-in, Back stays here (MainActivity) and a registered scooter
 * leads on to the notification request.
 */
public final class ScootersFragment extends PermissionFragment {
    public static final int REQUEST_CODE = 1;
    /** How long the link may take to come up before the pairing counts as failed. */
    public static final long CONNECT_TIMEOUT = 20_000L;

    /** The scan and its list, kept while the view comes and goes. */
    public final Lazy<DeviceState> registrationState = LazyKt.lazy(() -> new ViewModelProvider(this).get(DeviceState.class));
    public MainActivity mainActivity;
    public FragmentScootersBinding binding;
    public ScooterPairAdapter adapter;
    /** The scooter being paired and its row; null when no pairing runs. */
    public String selectedAddress;
    /**
     * Index of the tapped row at tap time; onConnectionFailed checks it against the current list.
     */
    public int devicePosition;
    public CountDownTimer timeoutTimer;
    /** False while a pairing runs: one scooter at a time. */
    public boolean selectable = true;
    /**
     * True from the tap until onConnectionFailed clears it.
     */
    public boolean fetchingSerialNumber;
    /**
     * Assumed online until onViewCreated reads the real state.
     */
    public boolean networkAvailable = true;
    public Dialog dialog;
    public LoaderDialog loaderDialog;
    private ScootersNetworkCallback networkCallback;

    public final ScootersFragmentArgs getArgs() {
        Bundle arguments = getArguments();
        // A fragment without arguments is parsed from an empty bundle instead of null.
        return ScootersFragmentArgs.fromBundle(arguments != null ? arguments : Bundle.EMPTY);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails if this fragment is hosted by any other activity.
        this.mainActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentScootersBinding.inflate(inflater, container);
        // A new adapter for each view. The list observer below is tied to the view, so the new
        // view receives the latest scan list on registration.
        adapter = new ScooterPairAdapter(new ScootersFragmentItemListener(this));
        binding.scootersList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.scootersList.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registrationState.getValue().scooters.observe(getViewLifecycleOwner(), adapter::submitList);
        MainViewModel mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // A new observer for each view, removed with the view's lifecycle.
        mainViewModel.getGattUpdate().observe(getViewLifecycleOwner(), new FunctionObserver(new ScooterActionHandler(this)));
        // Read once here; later changes arrive through the network callback.
        networkAvailable = FragmentUtilsKt.isConnectedToNetwork(this);
        showHint();
        networkCallback = new ScootersNetworkCallback(this);
        // Registered for each view and unregistered in onDestroyView; the two calls must stay
        // paired.
        connectivity().registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removed first, so no further network events reach a view being torn down.
        connectivity().unregisterNetworkCallback(networkCallback);
        registrationState.getValue().stopScan();
        // Cancelled so the timeout cannot fail a pairing after the view is gone.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        // A pairing left half way is ended, so its link does not stay up.
        BluetoothLeService service = mainActivity.bluetoothService;
        if (selectedAddress != null && service != null) {
            service.disconnect(selectedAddress);
        }
        // Cleared so no later failure handling acts on this address.
        selectedAddress = null;
        hideLoader();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** Location and Bluetooth are allowed and on: the scan starts, unless a pairing runs. */
    @Override
    public void onPermissionsGranted() {
        if (selectable) {
            registrationState.getValue().startScan(mainActivity.getBluetoothLeScanner());
        }
    }

    @Override
    public void onLocationDeclined() {
        binding.txtPairingHint.setText(R.string.location_declined);
    }

    @Override
    public void onBluetoothDeclined() {
        binding.txtPairingHint.setText(R.string.bluetooth_declined);
    }

    /**
     * Connects to the tapped scooter; the scan stops meanwhile. The link must come up within
     * CONNECT_TIMEOUT.
     */
    public final void pair(ScooterItem item, int position) {
        BluetoothLeService service = mainActivity.bluetoothService;
        // A tap while a pairing runs, or before the service is bound, is ignored.
        if (!selectable || service == null) {
            return;
        }
        // Both flags are reset together in onConnectionFailed.
        selectable = false;
        fetchingSerialNumber = true;
        BluetoothDevice device = item.device;
        selectedAddress = device.getAddress();
        devicePosition = position;
        item.status = ConnectionState.PAIRING;
        // The item is changed in place, which the list diff cannot see, so the row is redrawn
        // explicitly.
        adapter.notifyItemChanged(position);
        registrationState.getValue().stopScan();
        // The interval equals the timeout, so the timer serves only onFinish and onTick does
        // nothing.
        timeoutTimer = new CountDownTimer(CONNECT_TIMEOUT, CONNECT_TIMEOUT) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The pairing is ended first, then the dialog is shown; okDialog shows nothing
                // once the view is gone.
                onConnectionFailed(ScootersFragment.this);
                showErrorDialog(getString(R.string.pairing_failed), getString(R.string.dialog_try_later));
            }
        }.start();
        // Started after the timer, so the timeout covers the whole attempt. Without an adapter,
        // connect returns silently and the pairing fails when the timer runs out.
        service.connect(selectedAddress, false);
    }

    /** Ends the pairing that runs: the link is closed, the row shows failed and another can be tapped. */
    public static void onConnectionFailed(ScootersFragment fragment) {
        if (fragment.timeoutTimer != null) {
            fragment.timeoutTimer.cancel();
        }
        String address = fragment.selectedAddress;
        // Cleared first, so the link's closing is not taken for another failure.
        fragment.selectedAddress = null;
        BluetoothLeService service = fragment.mainActivity.bluetoothService;
        if (address != null && service != null) {
            service.disconnect(address);
        }
        List<ScooterItem> items = fragment.adapter.getCurrentList();
        // The list may have shrunk since the tap. For example, with 2 rows left and position 3
        // stored, no row is marked and only the flags are reset.
        if (fragment.devicePosition < items.size()) {
            items.get(fragment.devicePosition).status = ConnectionState.FAILED;
            fragment.adapter.notifyItemChanged(fragment.devicePosition);
        }
        fragment.selectable = true;
        fragment.fetchingSerialNumber = false;
    }

    /** Network events arrive off the main thread; the screen takes them on it. */
    public static void observeOnUi(NetworkEvent event, ScootersFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // LOSING is ignored because the network is still up. Events queued after the view was
            // destroyed are dropped.
            if (event == NetworkEvent.LOSING || fragment.getView() == null) {
                return;
            }
            // Only AVAILABLE and CAPABILITIES_CHANGED count as online; any other event marks the
            // screen offline.
            fragment.networkAvailable = event == NetworkEvent.AVAILABLE || event == NetworkEvent.CAPABILITIES_CHANGED;
            fragment.showHint();
        });
    }

    /** Registration needs the back end: offline, the hint says so. */
    public final void showHint() {
        binding.txtPairingHint.setText(networkAvailable ? R.string.pairing_hint : R.string.pairing_offline);
    }

    public final void showLoader() {
        // At most one loader: repeated calls keep the existing instance.
        if (loaderDialog == null) {
            loaderDialog = new LoaderDialog(requireContext(), getString(R.string.registering_scooter));
        }
    }

    public final void hideLoader() {
        if (loaderDialog != null) {
            loaderDialog.dismiss();
            // Cleared so the next showLoader builds a new loader.
            loaderDialog = null;
        }
    }

    /** One dialog at a time, and none once the view is gone; OK closes it. */
    public final void showErrorDialog(String title, String message) {
        Dialog error = okDialog(title, message);
        if (error != null) {
            error.findViewById(R.id.dialog_button_ok).setOnClickListener(v -> error.dismiss());
            error.show();
        }
    }

    /** The scooter is the rider's now; OK goes on (validateRegistrationFlow). */
    public final void showRegisteredDialog(String scooterName) {
        Dialog registered = okDialog(getString(R.string.scooter_registered), getString(R.string.scooter_registered_msg, scooterName));
        if (registered != null) {
            registered.findViewById(R.id.dialog_button_ok).setOnClickListener(new DialogClickListener(registered, this));
            registered.show();
        }
    }

    private Dialog okDialog(String title, String message) {
        FragmentActivity activity = getActivity();
        // Returns null while a dialog is open, after the view is gone or when detached. The
        // message is then dropped, not queued.
        if (dialog != null || getView() == null || activity == null) {
            return null;
        }
        Dialog okDialog = new Dialog(activity);
        // Not cancelable, so only the OK button closes it.
        okDialog.setCancelable(false);
        okDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = okDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        okDialog.setContentView(R.layout.dialog_ok);
        ((TextView) okDialog.findViewById(R.id.title_text_dialog)).setText(title);
        ((TextView) okDialog.findViewById(R.id.body_text_dialog)).setText(message);
        // Any dismissal, including the one in onDestroyView, frees the slot for the next dialog.
        okDialog.setOnDismissListener(d -> dialog = null);
        dialog = okDialog;
        return okDialog;
    }

    /**
     * After a scooter is registered: in the registration flow the rider goes on to the
     * notification request, which leads to the dashboard; otherwise back where the pairing began.
     */
    public final void validateRegistrationFlow() {
        if (getArgs().registerFlow) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("registerFlow", true);
            bundle.putBoolean("navigateToDashboard", true);
            // popUpTo with inclusive true removes this screen, so Back from the notification
            // request does not return to pairing.
            NavHostFragment.findNavController(this).navigate(R.id.requestNotificationsFragment, bundle,
                    new NavOptions.Builder().setPopUpTo(R.id.scootersFragment, true).build());
        } else {
            // Outside the registration flow, the rider returns to the screen that opened pairing.
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    /** Hands each value of a LiveData to a function. */
    public static final class FunctionObserver implements Observer {
        public final Function1 function;

        public FunctionObserver(Function1 function) {
            this.function = function;
        }

        @Override
        public void onChanged(Object value) {
            // Every value goes to the function, null included.
            function.invoke(value);
        }
    }
}
