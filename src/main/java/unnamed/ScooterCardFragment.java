/*
 * Shows one scooter as a card and drives how its Bluetooth connection is displayed. Arguments
 * supply the scooter and its list position. onViewCreated and onResume both call refreshUi, which
 * picks the card body from the address and color, then picks the status header from the Bluetooth
 * state and the registration ordinal. getExpiryText parses the expiry and stores daysLeft and
 * expired; refreshStatus reads them to choose a green, yellow or red header and reports through
 * ScooterCardListener. connect asks the host MainActivity's BluetoothLeService to connect, or
 * launches the system prompt to enable Bluetooth, and onStop unregisters the time-tick receiver
 * and cancels the connect timer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.veltania.scooters.services.BluetoothLeService;
import com.veltania.scooters.ui.main.MainActivity;
import com.veltania.scooters.R;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScooterCardFragment extends Fragment {

    /**
     * Static, so one value is shared by all cards; refreshUi sets it to true each time it draws
     * the Bluetooth-disabled state.
     */
    public static boolean promptShown = true;
    /**
     * Replaced from the "scooter" argument in onCreate; the placeholder built in the constructor
     * stays only when there are no arguments.
     */
    public ScooterData scooter;
    /**
     * Index sent back through ScooterCardListener.onConnected; read from the "position" argument,
     * and 0 when there are no arguments.
     */
    public int position;
    /**
     * May be null; every call site checks it before notifying.
     */
    public ScooterCardListener listener;
    /**
     * Set in onAttach from the host context; connect throws if it is still unset.
     */
    public MainActivity mainActivity;
    /**
     * When true, the pairing hint is visible while the card is in the connecting state.
     */
    public boolean pairingPending;
    /**
     * Whole days until expiry, as computed by getExpiryText; the initial 365 sends refreshStatus
     * to its green branch until an expiry is parsed.
     */
    public long daysLeft;
    /**
     * True once the parsed expiry is more than one minute in the past; only getExpiryText writes
     * it.
     */
    public boolean expired;
    /**
     * Non-null while a ConnectingTimer is held; refreshUi starts one only when none exists, and
     * refreshStatus drops the reference.
     */
    public CountDownTimer connectTimer;
    /**
     * Registered at most once by refreshStatus for the system TIME_TICK broadcast, then
     * unregistered and cleared in onStop.
     */
    public TimeTickReceiver timeTickReceiver;
    /**
     * Lazy holder for the card binding, which is inflated on the first getBinding call.
     */
    public final Lazy binding;
    /**
     * Used by connect to launch the system request to enable Bluetooth; the result is handled by
     * ScooterCardCallback with selector 0.
     */
    public final ActivityResultLauncher<Intent> enableLauncher;
    /**
     * This launcher and settingsLauncher both use RequestMultiplePermissions but send results to
     * different ScooterCardCallback selectors: 2 here and 1 for settingsLauncher.
     */
    public final ActivityResultLauncher<String[]> permissionsLauncher;
    public final ActivityResultLauncher<String[]> settingsLauncher;

    /**
     * Result launchers must be registered before the fragment is created, so all three are set up
     * in the constructor rather than in a later lifecycle method.
     */
    public ScooterCardFragment() {
        this.daysLeft = 365L;
        this.scooter = new ScooterData(null, 0.0f, null, null, null, null, null, false, null, null, null, null, null, null, 32767);

        // Inflates the card layout lazily and binds it to the view lifecycle.
        final class BindingInflater extends Lambda implements Function0 {
            public BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Runs only once per fragment because the Lazy caches the result, so each view
                // created later reuses this same binding.
                Fragment fragment = ScooterCardFragment.this;
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                ViewDataBinding inflatedBinding = (FragmentScooterCardBinding) ViewDataBinding.V(layoutInflater,
                        R.layout.fragment_scooter_card, null, null);
                inflatedBinding.setLifecycleOwner(fragment.getViewLifecycleOwner());
                return inflatedBinding;
            }
        }

        // Only the initializer is stored here; nothing is inflated until getBinding is first
        // called.
        this.binding = LazyKt.lazy(new BindingInflater());
        ActivityResultLauncher<Intent> enable = registerForActivityResult(new StartActivityForResult(), new ScooterCardCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(enable, "registerForActivityResult(...)");
        this.enableLauncher = enable;
        ActivityResultLauncher<String[]> permissions = registerForActivityResult(new RequestMultiplePermissions(), new ScooterCardCallback(this, 2));
        Intrinsics.checkNotNullExpressionValue(permissions, "registerForActivityResult(...)");
        this.permissionsLauncher = permissions;
        ActivityResultLauncher<String[]> settings = registerForActivityResult(new RequestMultiplePermissions(), new ScooterCardCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(settings, "registerForActivityResult(...)");
        this.settingsLauncher = settings;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Throws ClassCastException if the host is not a MainActivity; connect depends on this
        // field.
        this.mainActivity = (MainActivity) context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // A bundle without a "scooter" entry fails checkNotNull, while having no bundle at all
        // keeps the placeholder and position 0.
        if (arguments != null) {
            Parcelable parcelable = arguments.getParcelable("scooter");
            Intrinsics.checkNotNull(parcelable);
            this.scooter = (ScooterData) parcelable;
            this.position = arguments.getInt("position");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A view made again keeps the first binding, which then follows the new view's lifecycle.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Redraws on every resume, so a change made while paused, such as Bluetooth being switched
        // off, shows up.
        refreshUi();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pairs with the registration in refreshStatus; clearing the field lets a later
        // refreshStatus register a fresh receiver.
        TimeTickReceiver receiver = this.timeTickReceiver;
        if (receiver != null) {
            requireActivity().unregisterReceiver(receiver);
        }
        this.timeTickReceiver = null;
        CountDownTimer timer = this.connectTimer;
        // Stops the connecting countdown so it cannot fire after the card has stopped.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        refreshUi();
    }

    public final void refreshUi() {
        // requireContext and getString throw when the fragment is not attached, so drawing is
        // skipped in that case.
        if (!isAdded()) {
            return;
        }
        // An empty address turns the card into a gray add-scooter tile whose click goes to
        // selector 0; the name and Bluetooth sections below still run.
        if (this.scooter.address.length() == 0) {
            FragmentScooterCardBinding emptyBinding = getBinding();
            emptyBinding.layoutScooterStatus.setVisibility(View.GONE);
            emptyBinding.tvScooterName.setVisibility(View.GONE);
            emptyBinding.imgScooterDefault.setVisibility(View.GONE);
            emptyBinding.layoutAddScooter.setVisibility(View.VISIBLE);
            int color = ContextCompat.getColor(requireContext(), R.color.veltaniaLightGray3);
            CardView view = emptyBinding.cardScooter;
            view.setCardBackgroundColor(color);
            view.setOnClickListener(new ScooterCardClickListener(this, 0));
        } else {
            FragmentScooterCardBinding colorBinding = getBinding();
            // White scooters show the default image on a gray card; any other color shows that
            // color's icon instead.
            if (this.scooter.color == ScooterColor.WHITE) {
                colorBinding.imgScooterDefault.setVisibility(View.VISIBLE);
                int cardColor = ContextCompat.getColor(requireContext(), R.color.veltaniaLightGray2);
                colorBinding.cardScooter.setCardBackgroundColor(cardColor);
                colorBinding.imgScooterColor.setVisibility(View.GONE);
            } else {
                colorBinding.imgScooterColor.setVisibility(View.VISIBLE);
                int iconRes = this.scooter.color.getIconRes();
                colorBinding.imgScooterColor.setImageResource(iconRes);
                colorBinding.imgScooterDefault.setVisibility(View.GONE);
            }
        }
        FragmentScooterCardBinding nameBinding = getBinding();
        String customName = this.scooter.customName;
        // An empty custom name falls back to the default name, so customName "" displays
        // defaultName.
        nameBinding.setScooterName(customName.length() == 0 ? this.scooter.defaultName : customName);
        getBinding().tvScooterName.setSelected(true);
        if (FragmentUtilsKt.isBluetoothEnabled(this)) {
            getBinding().btnOpenSettings.setVisibility(View.GONE);
            // getExpiryText runs first because it updates daysLeft and expired, which
            // refreshStatus reads in the connected case below.
            getBinding().tvScooterStatusMessage.setText(getExpiryText());
            getBinding().tvScooterStatusMessage.setVisibility(View.VISIBLE);
            RegistrationStatus registration = this.scooter.registration;
            // Cases are RegistrationStatus ordinals; a null status takes the default branch.
            switch (registration == null ? -1 : registration.ordinal()) {
                // Connecting state: shows the pairing icon with its animation and posts action 24
                // to the main thread two seconds later.
                case 1:
                    getBinding().layoutScooterStatus.setVisibility(View.VISIBLE);
                    getBinding().viewStatusHint.setVisibility(View.GONE);
                    getBinding().tvScooterStatusTitle.setText(getString(R.string.connecting_title));
                    getBinding().tvPairingHint.setVisibility(!this.pairingPending ? View.GONE : View.VISIBLE);
                    new Handler(Looper.getMainLooper()).postDelayed(new ScooterCardActionListener(this, 24), 2000L);
                    setHeaderStyle(ContextCompat.getColor(requireContext(), R.color.veltaniaWhiteTransparent2), R.drawable.ic_pairing);
                    ImageView connectingView = getBinding().pgbScooterConnection;
                    Intrinsics.checkNotNullExpressionValue(connectingView, "pgbScooterConnection");
                    ViewAnimations.startConnectionAnimation(connectingView);
                    // Starts a countdown only when none is held and the scooter is not already
                    // connecting. If a countdown exists and the scooter reports connecting, the
                    // listener is told instead, and any other combination only redraws.
                    CountDownTimer timer = this.connectTimer;
                    if (timer == null && !this.scooter.connecting) {
                        this.connectTimer = new ConnectingTimer(this).start();
                        break;
                    } else if (timer != null && this.scooter.connecting) {
                        ScooterCardListener listener = this.listener;
                        if (listener != null) {
                            listener.onConnected(this.position, this.scooter.address);
                            break;
                        }
                    }
                    break;
                // Failed state: stops the animation, shows a yellow warning header, and makes a
                // card click run selector 1.
                case 3:
                    getBinding().layoutScooterStatus.setVisibility(View.VISIBLE);
                    getBinding().viewStatusHint.setVisibility(View.GONE);
                    getBinding().tvScooterStatusTitle.setText(getString(R.string.connection_failed_title));
                    setHeaderStyle(ContextCompat.getColor(requireContext(), R.color.veltaniaYellow), R.drawable.ic_warning);
                    View failedView = getBinding().pgbScooterConnection;
                    Intrinsics.checkNotNullExpressionValue(failedView, "pgbScooterConnection");
                    failedView.clearAnimation();
                    getBinding().cardScooter.setOnClickListener(new ScooterCardClickListener(this, 1));
                    break;
                // Connected state: the header text, color and icon come from refreshStatus.
                case 2:
                    getBinding().layoutScooterStatus.setVisibility(View.VISIBLE);
                    ImageView connectedView = getBinding().pgbScooterConnection;
                    Intrinsics.checkNotNullExpressionValue(connectedView, "pgbScooterConnection");
                    connectedView.clearAnimation();
                    getBinding().tvPairingHint.setVisibility(View.GONE);
                    refreshStatus();
                    break;
                // Card clicks run action 0 here; the visibility of the status layout is left as it
                // was.
                case 0:
                    getBinding().viewStatusHint.setVisibility(View.GONE);
                    getBinding().cardScooter.setOnClickListener(new ScooterCardActionListener(this, 0));
                    ImageView idleView = getBinding().pgbScooterConnection;
                    Intrinsics.checkNotNullExpressionValue(idleView, "pgbScooterConnection");
                    idleView.clearAnimation();
                    break;
                // Covers a null status and any other ordinal: hides the status header entirely and
                // sends card clicks to selector 2.
                default:
                    ImageView defaultView = getBinding().pgbScooterConnection;
                    Intrinsics.checkNotNullExpressionValue(defaultView, "pgbScooterConnection");
                    defaultView.clearAnimation();
                    getBinding().viewStatusHint.setVisibility(View.GONE);
                    getBinding().layoutScooterStatus.setVisibility(View.GONE);
                    getBinding().cardScooter.setOnClickListener(new ScooterCardClickListener(this, 2));
                    break;
            }
        } else {
            // With Bluetooth off, the header shows a disabled icon and an open-settings button
            // wired to action 1.
            getBinding().tvPairingHint.setVisibility(View.GONE);
            ImageView disabledView = getBinding().pgbScooterConnection;
            Intrinsics.checkNotNullExpressionValue(disabledView, "pgbScooterConnection");
            disabledView.clearAnimation();
            getBinding().tvScooterStatusTitle.setText(getString(R.string.bluetooth_not_enabled));
            getBinding().btnOpenSettings.setText(requireContext().getString(R.string.open_settings, getString(R.string.bluetooth)));
            setHeaderStyle(ContextCompat.getColor(requireContext(), R.color.veltaniaBlackTransparent), R.drawable.ic_bluetooth_disabled);
            // INVISIBLE rather than GONE, so the message keeps its space in the layout.
            getBinding().tvScooterStatusMessage.setVisibility(View.INVISIBLE);
            promptShown = true;
            View settingsView = getBinding().btnOpenSettings;
            settingsView.setVisibility(View.VISIBLE);
            settingsView.setOnClickListener(new ScooterCardActionListener(this, 1));
        }
    }

    public final void refreshStatus() {
        // Only the connected case calls this; it ends the connecting phase by clearing the flag
        // and dropping the timer reference.
        getBinding().viewStatusHint.setVisibility(View.GONE);
        this.scooter.connecting = false;
        this.connectTimer = null;
        String activation = this.scooter.activation;
        // Only these two activation values count as enabled; any other value, including null,
        // takes the error branch.
        if (Intrinsics.areEqual(activation, "ENABLING_ALLOWED") || Intrinsics.areEqual(activation, "ENABLED_BY_CUSTOMER_CONFIRMED")) {
            TextView title = getBinding().tvScooterStatusTitle;
            String titleText = "";
            // Example: daysLeft 10 gives green, and daysLeft 3 with expired false gives yellow. An
            // expiry 30 minutes past yields daysLeft 0 but expired true, so it falls through to
            // red.
            if (this.daysLeft > 6) {
                setHeaderStyle(ContextCompat.getColor(requireContext(), R.color.veltaniaGreen), R.drawable.ic_connected);
                ScooterCardListener listener = this.listener;
                if (listener != null) {
                    listener.onStatusChanged(this.scooter.address, false, false);
                }
                // The null check keeps a single receiver registered even though this runs on every
                // connected redraw.
                if (this.timeTickReceiver == null) {
                    this.timeTickReceiver = new TimeTickReceiver(this);
                    requireActivity().registerReceiver(this.timeTickReceiver, new IntentFilter("android.intent.action.TIME_TICK"));
                }
                titleText = getString(R.string.connected_title_successful);
            } else if (0 <= this.daysLeft && this.daysLeft < 7 && !this.expired) {
                setHeaderStyle(ContextCompat.getColor(requireContext(), R.color.veltaniaYellow), R.drawable.ic_warning);
                ScooterCardListener listener = this.listener;
                if (listener != null) {
                    listener.onStatusChanged(this.scooter.address, false, false);
                }
                if (this.timeTickReceiver == null) {
                    this.timeTickReceiver = new TimeTickReceiver(this);
                    requireActivity().registerReceiver(this.timeTickReceiver, new IntentFilter("android.intent.action.TIME_TICK"));
                }
                titleText = getString(R.string.connected_title_expiring);
            } else {
                setHeaderStyle(ContextCompat.getColor(requireContext(), R.color.veltaniaRed), R.drawable.ic_warning);
                ScooterCardListener listener = this.listener;
                if (listener != null) {
                    // The dormant state passes a null enabled value with notify true.
                    listener.onStatusChanged(this.scooter.address, null, true);
                }
                titleText = getString(R.string.connected_title_dormant);
            }
            title.setText(titleText);
        } else {
            TextView titleView = getBinding().tvScooterStatusTitle;
            titleView.setText(getString(R.string.error_title));
            TextView messageView = getBinding().tvScooterStatusMessage;
            // The error message embeds the expiry text.
            messageView.setText(getString(R.string.error_scooter_not_enable, getExpiryText()));
            setHeaderStyle(ContextCompat.getColor(requireContext(), R.color.veltaniaRed), R.drawable.ic_warning);
            ScooterCardListener listener = this.listener;
            if (listener != null) {
                // The error state passes enabled true and notify true.
                listener.onStatusChanged(this.scooter.address, true, true);
            }
        }
    }

    public final void connect() {
        // An empty address only shows a toast. With Bluetooth on, the listener is told and the
        // registration moves to PAIRING unless it is UNKNOWN; the card redraws and the service
        // then connects.
        if (this.scooter.address.length() == 0) {
            ToastUtils.showLong("Cannot connect to scooter. Bluetooth address doesn't exist.");
            return;
        }
        if (FragmentUtilsKt.isBluetoothEnabled(this)) {
            ScooterCardListener listener = this.listener;
            if (listener != null) {
                listener.onConnectRequested();
            }
            if (this.scooter.registration != RegistrationStatus.UNKNOWN) {
                this.scooter.registration = RegistrationStatus.PAIRING;
            }
            // Redrawing before the connect call shows the new status right away.
            refreshUi();
            MainActivity mainActivity = this.mainActivity;
            // mainActivity is set in onAttach; calling connect before that throws.
            if (mainActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                throw null;
            }
            BluetoothLeService bluetoothLeService = mainActivity.bluetoothService;
            // If the service is not available, no connection is attempted and no message is shown.
            if (bluetoothLeService != null) {
                String address = this.scooter.address;
                bluetoothLeService.connect(address, true);
                return;
            }
            return;
        }
        // With Bluetooth off, the system enable prompt is launched instead, and its result goes to
        // the callback registered for enableLauncher.
        Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
        this.enableLauncher.launch(intent);
    }

    public final FragmentScooterCardBinding getBinding() {
        // The first call triggers the lazy inflation.
        return (FragmentScooterCardBinding) this.binding.getValue();
    }

    /**
     * Returns the check-in text for an expiry that parses as yyMMddHHmm. It returns the enjoy-ride
     * text for null, "UNLIMITED", anything shorter than 6 characters, or a string the strict
     * parser rejects. It also sets expired and daysLeft.
     */
    public final String getExpiryText() {
        if (this.scooter.expiry != null) {
            String expiry = this.scooter.expiry;
            Intrinsics.checkNotNull(expiry);
            if (!Intrinsics.areEqual(expiry, "UNLIMITED")) {
                String expiryToCheck = this.scooter.expiry;
                Intrinsics.checkNotNull(expiryToCheck);
                if (expiryToCheck.length() >= 6) {
                    String expiryToValidate = this.scooter.expiry;
                    Intrinsics.checkNotNull(expiryToValidate);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMddHHmm");
                    // Non-lenient parsing rejects out-of-range fields such as month 13, so a bad
                    // string takes the fallback instead of rolling over into the next field.
                    simpleDateFormat.setLenient(false);
                    try {
                        simpleDateFormat.parse(expiryToValidate);
                    } catch (Exception e) {
                        String string = getString(R.string.enjoy_ride);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        return string;
                    }
                    String expiryToParse = this.scooter.expiry;
                    Intrinsics.checkNotNull(expiryToParse);
                    // The two-digit year is read relative to 2000, so 00 to 99 map into 2000 to
                    // 2099.
                    LocalDateTime expiryTime = LocalDateTime.parse(expiryToParse, new DateTimeFormatterBuilder().appendValueReduced(ChronoField.YEAR_OF_ERA, 2, 2, 2000).appendPattern("MMddHHmm").toFormatter(Locale.getDefault()));
                    String formattedDate = expiryTime.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.getDefault()));
                    // The expiry is treated as UTC when it is converted to epoch milliseconds.
                    long epochMilli = expiryTime.toEpochSecond(ZoneOffset.UTC) * 1000;
                    long currentTimeMillis = System.currentTimeMillis();
                    // One minute of grace: an expiry 30 seconds in the past does not count as
                    // expired yet.
                    this.expired = epochMilli < currentTimeMillis - TimeUnit.MINUTES.toMillis(1L);
                    // toDays truncates toward zero, so 10 days 23 hours left gives 10, and 23
                    // hours past gives 0.
                    this.daysLeft = TimeUnit.MILLISECONDS.toDays(epochMilli - currentTimeMillis);
                    String checkInText = getString(!this.expired ? R.string.next_check_in : R.string.last_check_in, formattedDate);
                    Intrinsics.checkNotNullExpressionValue(checkInText, "getString(...)");
                    return checkInText;
                }
            }
        }
        String fallbackText = getString(R.string.enjoy_ride);
        Intrinsics.checkNotNullExpressionValue(fallbackText, "getString(...)");
        return fallbackText;
    }

    /**
     * Colors the status header background and swaps the icon shown in the connection image view.
     */
    public final void setHeaderStyle(int color, int icon) {
        FragmentScooterCardBinding scooterCardBinding = getBinding();
        scooterCardBinding.layoutScooterStatus.setBackgroundColor(color);
        scooterCardBinding.pgbScooterConnection.setImageResource(icon);
    }

    /**
     * Host callbacks: connect reports onConnectRequested, the connecting state reports onConnected
     * with the card position, and refreshStatus reports onStatusChanged.
     */
    public interface ScooterCardListener {
        void onCancel();

        void onConnectRequested();

        void onConnected(int position, String address);

        void onStatusChanged(String address, Boolean enabled, boolean notify);
    }
}
