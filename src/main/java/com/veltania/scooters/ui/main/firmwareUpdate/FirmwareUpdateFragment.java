/*
 * Runs the firmware update screen for the one scooter whose deviceAddress comes from the
 * navigation arguments read through BleViewModel. Between onViewCreated and onDestroyView the
 * fragment is subscribed on EventBus. Each WriteResultEvent for that address on either of two
 * characteristic UUIDs becomes a block result passed to handleBlockIndex. That method checks the
 * static TransferState flags, counts blocks in the ProgressHolder, redraws the per-mille progress
 * and, at the end, records the new version and shows the completed state. The complete, error and
 * up-to-date states rewrite the same binding views, and both exit paths clear TransferState before
 * navigating.
 */
package com.veltania.scooters.ui.main.firmwareUpdate;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.veltania.scooters.ui.main.MainActivity;
import com.veltania.scooters.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BackPressedHandler;
import unnamed.BinderMapper;
import unnamed.WriteResultEvent;
import unnamed.BleViewModel;
import unnamed.FirmwareHeader;
import unnamed.CloseClickListener;
import unnamed.ScooterConnection;
import unnamed.FirmwareUpdateBinding;
import unnamed.MainViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.FragmentUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.navigation.NavArgsLazy;
import unnamed.NavigationAction;
import unnamed.OtaProgress;
import unnamed.ProgressHolder;
import kotlin.jvm.internal.Reflection;
import unnamed.ClickHandler;
import unnamed.StatusObserver;
import unnamed.TransferBuffer;
import unnamed.TransferState;
import unnamed.UpdateFirmwareVersionActionKt;
import com.veltania.scooters.ui.main.dashboard.DashboardViewModel;

public final class FirmwareUpdateFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public static final int stable = DEFAULT_INDEX;
    /**
     * Both activity and mainActivity hold the same host, cast in onAttach; they are null before
     * attachment.
     */
    public MainActivity activity;
    public MainActivity mainActivity;
    /**
     * Starts out as the same array as firmwareBuffer, so writes through either reference are seen
     * by both until firmwareData is reassigned.
     */
    public byte[] firmwareData;
    public final FirmwareHeader firmwareHeader = new FirmwareHeader();
    /** Set when the start begins an update. */
    public boolean updateStarted;
    /** An update finished here, or the scooter already runs the bundled image. */
    public boolean updateFinished;
    /**
     * The store, extras and factory providers passed below all read from the host activity, so
     * MainViewModel is resolved against the activity's ViewModelStore and factory.
     */
    public final ViewModelLazy viewModel$delegate;
    public final Lazy binding$delegate;
    public final Lazy progressState$delegate;
    /**
     * Starts with offset -1 and a 4-byte data array.
     */
    public final TransferBuffer frameState;
    /**
     * 0x40000 is 262144 bytes, allocated once per fragment instance.
     */
    public final byte[] firmwareBuffer;
    /**
     * Once true, onMessageEvent drops every event. showUpdateComplete and showAlreadyUpdated set
     * it and nothing in this class clears it, so a view made again on the same instance still
     * ignores events.
     */
    public boolean eventsStopped;
    public final NavArgsLazy bleViewModel$delegate;
    /**
     * True only after showUpdateComplete; showError and showAlreadyUpdated set it back to false.
     */
    public boolean finished;

    public FirmwareUpdateFragment() {
        super();
        // Builds the data binding when binding$delegate is first read. getViewLifecycleOwner
        // throws IllegalStateException before a view lifecycle exists, so the first getBinding
        // call has to come from onCreateView or later.
        final class BindingInitializer extends Lambda implements Function0 {
            public BindingInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Fragment fragment = FirmwareUpdateFragment.this;
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                // These static reads only make sure both classes are initialized.
                int bindingId = FirmwareUpdateBinding.BINDING_ID;
                DataBinderMapperImpl mapper = BinderMapper.mapper;
                ViewDataBinding binding = (FirmwareUpdateBinding) ViewDataBinding.V(layoutInflater,
                        R.layout.fragment_firmware_update, null, null);
                binding.setLifecycleOwner(fragment.getViewLifecycleOwner());
                return binding;
            }
        }
        this.viewModel$delegate = FragmentUtils.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ViewModelStoreProvider(this),
                new CreationExtrasProvider(this),
                new ViewModelFactoryProvider(this)
        );
        this.binding$delegate = FragmentUtils.lazyBinding(new BindingInitializer());
        // One ProgressHolder per fragment, made by StateFactory and shared by getProgressState and
        // getProgress.
        this.progressState$delegate = FragmentUtils.lazyBinding(StateFactory.INSTANCE);
        this.frameState = new TransferBuffer();
        this.frameState.offset = -1L;
        this.frameState.data = new byte[4];
        this.firmwareBuffer = new byte[0x40000];
        this.firmwareData = this.firmwareBuffer;
        // NavArgsLazy reads the argument Bundle through ArgumentsProvider, so a fragment opened
        // without arguments throws IllegalStateException on first access.
        this.bleViewModel$delegate = new NavArgsLazy(
                Reflection.getOrCreateKotlinClass(BleViewModel.class),
                new ArgumentsProvider(this)
        );
    }

    public final FirmwareUpdateBinding getBinding() {
        return (FirmwareUpdateBinding) this.binding$delegate.getValue();
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Alias of getViewModel; both return the same instance.
     */
    public final MainViewModel getScooterManager() {
        return getViewModel();
    }

    public final ProgressHolder getProgressState() {
        return (ProgressHolder) this.progressState$delegate.getValue();
    }

    public final BleViewModel getBleViewModel() {
        return (BleViewModel) this.bleViewModel$delegate.getValue();
    }

    /**
     * Alias of getBleViewModel.
     */
    public final BleViewModel getArgs() {
        return getBleViewModel();
    }

    /**
     * Returns the ProgressHolder typed as OtaProgress.
     */
    public final OtaProgress getProgress() {
        return getProgressState();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The passed inflater and container are not used; the view is the root of the lazily built
        // binding, inflated with the fragment's own layout inflater.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A view made again keeps the first binding, which then follows the new view's lifecycle.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Registered with the view lifecycle owner, so the back handler is removed when this view
        // is destroyed.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(
                this.getViewLifecycleOwner(),
                new BackPressedHandler(this)
        );

        getBinding().txtClose.setOnClickListener(new CloseClickListener(this, 1));
        getBinding().btnStart.setOnClickListener(new ClickHandler(this, 9));

        // Registered with each view and unregistered as the view goes, so a view made again on the
        // same instance registers once more.
        EventBus.getDefault().register(this);
        // A device address that the view model does not report as registered goes straight to the
        // up-to-date state. That state also sets eventsStopped, so the bus events that follow are
        // ignored.
        if (!getViewModel().isRegistered(getBleViewModel().deviceAddress)) {
            showAlreadyUpdated();
        }

        // Observed with the view lifecycle owner, so StatusObserver stops receiving changes once
        // this view is destroyed; ObserverAdapter turns it into a LiveData Observer.
        getViewModel().statusLiveData.observe(
                this.getViewLifecycleOwner(),
                new ObserverAdapter(new StatusObserver(this))
        );
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Throws ClassCastException if the host is not a MainActivity.
        this.activity = (MainActivity) context;
        this.mainActivity = this.activity;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(WriteResultEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (!this.eventsStopped) {
            Log.e("FW_UPDATE", "BleEvent = " + event);
            String currentDevice = getBleViewModel().deviceAddress;
            // Only events for the scooter named in this screen's arguments count; others are
            // dropped.
            if (Intrinsics.areEqual(event.address, currentDevice)) {
                String uuid = event.uuid;
                // enabled true on either UUID is passed on as block result 1, which advances
                // progress, and false as 0; any other UUID is ignored.
                if (event.enabled) {
                    if (Intrinsics.areEqual(uuid, "f000ffc1-0451-4000-b000-000000000000") ||
                            Intrinsics.areEqual(uuid, "f000ffc2-0451-4000-b000-000000000000")) {
                        this.handleBlockIndex(1);
                    }
                } else {
                    if (Intrinsics.areEqual(uuid, "f000ffc1-0451-4000-b000-000000000000") ||
                            Intrinsics.areEqual(uuid, "f000ffc2-0451-4000-b000-000000000000")) {
                        this.handleBlockIndex(0);
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated; EventBus rejects registering a subscriber
        // that is already registered, so a view made again depends on this unregister.
        EventBus.getDefault().unregister(this);
    }

    public final void showUpdateComplete() {
        // Set first, so any later write events are ignored once the update is reported done.
        this.eventsStopped = true;
        Log.e("FW_UPDATE", "finishUpdate");
        FirmwareUpdateBinding binding = getBinding();
        binding.statusIcon.setVisibility(View.VISIBLE);
        binding.statusIcon.setImageResource(R.drawable.ic_done);
        ProgressBar progressBar = binding.progressCircle;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressCircle");
        progressBar.setVisibility(View.GONE);
        TextView progressText = binding.txtProgress;
        Intrinsics.checkNotNullExpressionValue(progressText, "txtProgress");
        progressText.setVisibility(View.GONE);
        String titleText = this.getString(R.string.firmware_upgrade_complete_title);
        binding.titleText.setText(titleText);
        String messageText = this.getString(R.string.firmware_upgrade_complete_text);
        binding.messageText.setText(messageText);
        Button btnStart = binding.btnStart;
        Intrinsics.checkNotNullExpressionValue(btnStart, "btnStart");
        btnStart.setVisibility(View.GONE);
        TextView txtClose = binding.txtClose;
        Intrinsics.checkNotNullExpressionValue(txtClose, "txtClose");
        txtClose.setVisibility(View.GONE);
        this.finished = true;
        this.updateFinished = true;
        // Passes a newly built DashboardViewModel, not one taken from a ViewModelStore, along with
        // the device address and the view model's sequence.
        UpdateFirmwareVersionActionKt.updateFirmwareVersionAction(new DashboardViewModel(), getBleViewModel().deviceAddress, getViewModel().sequence);
    }

    /**
     * blockIndex is only looked at while TransferState.READY is true; otherwise the call just
     * reports the outcome, complete when TransferState.DONE is set and error when it is not.
     */
    public final void handleBlockIndex(int blockIndex) {
        Log.e("FW_UPDATE", "setBlockIndex " + blockIndex);
        if (!TransferState.READY) {
            if (TransferState.DONE) {
                this.showUpdateComplete();
            } else {
                this.showError();
            }
        } else {
            // Result 1 tells TransferState the block went through, counts one more packet and
            // moves the offset by 16 bytes.
            if (blockIndex == 1) {
                TransferState.onBlockResult(1);
                ProgressHolder holder = getProgressState();
                holder.packetIndex++;
                holder = getProgressState();
                holder.offset += 16;
                long blockCount = getProgressState().packetIndex;
                // Progress is in tenths of a percent. For example, packetIndex 37 of packetCount
                // 200 gives 37 * 1000 / 200 = 185, so the bar gets 185 and the text shows 18%
                // after dividing by 10 and truncating.
                float progress = blockCount * 1000 / getProgressState().packetCount;
                ProgressBar progressBar = getBinding().progressCircle;
                progressBar.setProgress((int) progress);
                TextView progressText = getBinding().txtProgress;
                int progressValue = (int) (progress / 10);
                progressText.setText(progressValue + "%");
                // Completion needs the cast value to equal exactly 1000, as when packetIndex
                // reaches packetCount (200 of 200 gives 1000).
                if ((int) progress == 1000) {
                    // Stores the view model's sequence and token as the device's new firmware
                    // version and name before the completed state is shown; a null token fails the
                    // check below.
                    ScooterConnection status = getViewModel().getStatus(getBleViewModel().deviceAddress);
                    status.firmwareVersion = getViewModel().sequence;
                    ScooterConnection secondStatus = getViewModel().getStatus(getBleViewModel().deviceAddress);
                    String token = getViewModel().token;
                    Intrinsics.checkNotNullParameter(token, "<set-?>");
                    secondStatus.firmwareVersionName = token;
                    this.showUpdateComplete();
                }
            } else {
                // Result 0 goes to TransferState without touching progress.
                TransferState.onBlockResult(0);
            }
        }
    }

    /**
     * Leaves eventsStopped unchanged, so write events keep being handled after an error; start is
     * relabelled to try again and close to return to home.
     */
    public final void showError() {
        Log.e("FW_UPDATE", "showError");
        FirmwareUpdateBinding binding = getBinding();
        binding.statusIcon.setVisibility(View.VISIBLE);
        binding.statusIcon.setImageResource(R.drawable.ic_error);
        ProgressBar progressBar = binding.progressCircle;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressCircle");
        progressBar.setVisibility(View.GONE);
        TextView progressText = binding.txtProgress;
        Intrinsics.checkNotNullExpressionValue(progressText, "txtProgress");
        progressText.setVisibility(View.GONE);
        String titleText = this.getString(R.string.firmware_upgrade_error_title);
        binding.titleText.setText(titleText);
        String messageText = this.getString(R.string.firmware_upgrade_error_text);
        binding.messageText.setText(messageText);
        Button btnStart = binding.btnStart;
        Intrinsics.checkNotNullExpressionValue(btnStart, "btnStart");
        btnStart.setVisibility(View.VISIBLE);
        TextView txtClose = binding.txtClose;
        Intrinsics.checkNotNullExpressionValue(txtClose, "txtClose");
        txtClose.setVisibility(View.VISIBLE);
        binding.btnStart.setText(this.getString(R.string.try_again));
        binding.txtClose.setText(this.getString(R.string.return_to_home));
        this.finished = false;
    }

    /**
     * Called from onViewCreated when the device is not reported as registered. Start is shown
     * relabelled as return to home while close is hidden. updateFinished is set, so
     * onScooterUnavailable navigates home instead of showing an error.
     */
    public final void showAlreadyUpdated() {
        this.eventsStopped = true;
        Log.e("FW_UPDATE", "alreadyUpdated");
        FirmwareUpdateBinding binding = getBinding();
        binding.statusIcon.setVisibility(View.VISIBLE);
        binding.statusIcon.setImageResource(R.drawable.ic_done);
        ProgressBar progressBar = binding.progressCircle;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressCircle");
        progressBar.setVisibility(View.GONE);
        TextView progressText = binding.txtProgress;
        Intrinsics.checkNotNullExpressionValue(progressText, "txtProgress");
        progressText.setVisibility(View.GONE);
        String titleText = this.getString(R.string.firmware_upgrade);
        binding.titleText.setText(titleText);
        String messageText = this.getString(R.string.firmware_up_to_date);
        binding.messageText.setText(messageText);
        Button btnStart = binding.btnStart;
        Intrinsics.checkNotNullExpressionValue(btnStart, "btnStart");
        btnStart.setVisibility(View.VISIBLE);
        TextView txtClose = binding.txtClose;
        Intrinsics.checkNotNullExpressionValue(txtClose, "txtClose");
        txtClose.setVisibility(View.GONE);
        binding.btnStart.setText(this.getString(R.string.return_to_home));
        this.finished = false;
        this.updateFinished = true;
    }

    /**
     * The start found the scooter unavailable: home when it already runs the bundled image, else
     * the error state telling that it is not connected.
     */
    public final void onScooterUnavailable() {
        if (this.updateFinished) {
            resetAndGoToDashboard();
            return;
        }
        showError();
        // Replaces the generic error text set by showError, so it must stay after that call.
        getBinding().messageText.setText(this.getString(R.string.firmware_upgrade_disconnected_text));
    }

    /**
     * Alias of showError with no extra changes.
     */
    public final void showUpdateError() {
        showError();
    }

    /**
     * TransferState is static and outlives this fragment, so every field is reset before leaving;
     * otherwise a later update would start with READY or DONE left over from this one.
     * resetAndExit repeats the same resets, so keep the two in step.
     */
    public final void resetAndGoToDashboard() {
        TransferState.active = false;
        TransferState.waiting = false;
        TransferState.blockIndex = 0;
        TransferState.offset = 0L;
        TransferState.length = 0L;
        TransferState.DONE = false;
        TransferState.source = null;
        TransferState.retries = 0;
        TransferState.header = new byte[0];
        TransferState.buffer = new byte[0];
        TransferState.READY = false;
        TransferState.timestamp = 0L;
        TransferState.name = "";
        // Goes to the dashboard through the firmware-update-to-dashboard navigation action.
        NavigationAction action = new NavigationAction(R.id.action_firmwareUpdate_to_dashboardFragment);
        FragmentUtils.findNavController(this).navigate(action);
    }

    /**
     * Same reset as resetAndGoToDashboard, then pops this screen off the back stack instead of
     * navigating to the dashboard.
     */
    public final void resetAndExit() {
        TransferState.active = false;
        TransferState.waiting = false;
        TransferState.blockIndex = 0;
        TransferState.offset = 0L;
        TransferState.length = 0L;
        TransferState.DONE = false;
        TransferState.source = null;
        TransferState.retries = 0;
        TransferState.header = new byte[0];
        TransferState.buffer = new byte[0];
        TransferState.READY = false;
        TransferState.timestamp = 0L;
        TransferState.name = "";
        FragmentUtils.findNavController(this).popBackStack();
    }
}
