package unnamed;

import android.content.Intent;

import com.veltania.scooters.ui.main.firmwareUpdate.FirmwareUpdateFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Follows the GATT broadcasts on the firmware update screen: when the scooter the image goes to
 * disconnects during an update, the transfer stops and the screen shows that it is unavailable.
 */
public final class StatusObserver extends Lambda implements Function1 {
    public final FirmwareUpdateFragment fragment;

    public StatusObserver(FirmwareUpdateFragment firmwareUpdateFragment) {
        super(1);
        this.fragment = firmwareUpdateFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Intent intent = (Intent) object;
        // Only a disconnect of the scooter being updated counts, and only once the update has
        // started and while events still flow. Other devices and other broadcasts are ignored.
        if (intent != null && fragment.updateStarted && !fragment.eventsStopped
                && "com.veltania.scooters.ACTION_GATT_DISCONNECTED".equals(intent.getAction())
                && fragment.getBleViewModel().deviceAddress.equals(intent.getStringExtra("com.veltania.scooters.EXTRA_DEVICE"))) {
            // Clearing active stops the worker, and clearing READY stops later answers from
            // counting as block results.
            TransferState.active = false;
            TransferState.READY = false;
            fragment.onScooterUnavailable();
        }
        return Unit.INSTANCE;
    }
}
