package unnamed;

import android.util.Log;

import com.veltania.scooters.R;
import com.veltania.scooters.services.BluetoothLeService;
import com.veltania.scooters.ui.main.scooters.ScootersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The back end's answer to registering the scooter being paired: a loader while it runs; on
 * success the row shows paired and the rider is told; on an error the pairing is undone and the
 * back end's message shown.
 */
public final class RegistrationResultHandler extends Lambda implements Function1 {
    public final ScootersFragment fragment;
    public final String serial;

    public RegistrationResultHandler(ScootersFragment fragment, String serial) {
        super(1);
        this.fragment = fragment;
        this.serial = serial;
    }

    @Override
    public Object invoke(Object o) {
        Resource resource = (Resource) o;
        // LOADING only shows the loader; every other status hides it first.
        if (resource.status == Status.LOADING) {
            fragment.showLoader();
            return Unit.INSTANCE;
        }
        fragment.hideLoader();
        if (resource.status == Status.SUCCESS) {
            // devicePosition must still be the row of the scooter being paired, or another row is
            // marked connected.
            ScooterItem item = (ScooterItem) fragment.adapter.getCurrentList().get(fragment.devicePosition);
            item.status = ConnectionState.CONNECTED;
            fragment.adapter.notifyItemChanged(fragment.devicePosition);
            // The pairing's link ends here, and its closing is no failure: the dashboard connects
            // registered scooters itself.
            String address = fragment.selectedAddress;
            // The address is read before the field is cleared, so the service still gets the link
            // to end.
            fragment.selectedAddress = null;
            BluetoothLeService service = fragment.mainActivity.bluetoothService;
            // With no service there is no link to end.
            if (service != null) {
                service.disconnect(address);
            }
            // The list takes taps again and serial fetching ends only on success.
            fragment.selectable = true;
            fragment.fetchingSerialNumber = false;
            Log.d("ScooterRegistration", "registered " + serial);
            fragment.showRegisteredDialog(item.device.getName());
        } else {
            // Any status but SUCCESS, not only ERROR, undoes the pairing.
            ScootersFragment.onConnectionFailed(fragment);
            fragment.showErrorDialog(fragment.getString(R.string.pairing_failed), resource.message);
        }
        return Unit.INSTANCE;
    }
}
