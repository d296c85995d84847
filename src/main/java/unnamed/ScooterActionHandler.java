/*
 * Reacts to a BLE service broadcast Intent on behalf of a ScootersFragment while a scooter is
 * being paired. Intents that are null or that name a device other than the fragment's
 * selectedAddress are dropped. Otherwise the action decides what happens. Connection cancels the
 * timeout timer. Service discovery finds the Device Information serial-number characteristic and
 * requests a read. Data arriving under that characteristic's UUID is decoded and sent to a
 * registration LiveData. GATT failure and disconnection share a pairing-failed path. All state is
 * shared with the fragment: selectedAddress, devicePosition, adapter, mainActivity, timeoutTimer
 * and the selectable and fetchingSerialNumber flags.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltania.scooters.services.BluetoothLeService;
import com.veltania.scooters.ui.main.MainActivity;
import com.veltania.scooters.ui.main.scooters.ScootersFragment;
import com.veltania.scooters.ui.main.scooters.ScootersFragment.FunctionObserver;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class ScooterActionHandler extends Lambda implements Function1 {
    /**
     * The fragment whose pairing state every branch reads and updates.
     */
    public final ScootersFragment fragment;

    public ScooterActionHandler(ScootersFragment fragment) {
        // Arity 1 matches Function1: invoke receives the broadcast Intent as its single argument.
        super(1);
        this.fragment = fragment;
    }

    /**
     * Returns Unit on every path; all effects land on the fragment, the BLE service or the UI.
     */
    @Override
    public final Object invoke(Object o) {
        Intent intent = (Intent) o;
        // Every handled case leaves through "break done"; only failure and disconnection leave the
        // switch with a plain break and reach the pairing-failed dialog after it.
        done: {
            if (intent != null) {
                String device = intent.getStringExtra("com.veltania.scooters.EXTRA_DEVICE");
                // areEqual is null-safe, so an intent without EXTRA_DEVICE fails to match a
                // non-null selectedAddress and is ignored.
                if (Intrinsics.areEqual(device, fragment.selectedAddress)) {
                    String action = intent.getAction();
                    if (action != null) {
                        // Stays false unless readCharacteristic is actually called; it feeds only
                        // the debug log.
                        boolean readResult = false;
                        switch (action) {
                            // Falls out of the switch into the shared pairing-failed path, the
                            // same as disconnection.
                            case "com.veltania.scooters.ACTION_GATT_FAILURE":
                                break;
                            case "com.veltania.scooters.ACTION_GATT_CONNECTED":
                                {
                                    // The connection is up, so the pending timer is stopped before
                                    // it can fire for this attempt; a null timer means none was
                                    // started.
                                    CountDownTimer timeoutTimer = fragment.timeoutTimer;
                                    if (timeoutTimer != null) {
                                        timeoutTimer.cancel();
                                    }
                                    break done;
                                }
                            case "com.veltania.scooters.ACTION_GATT_SERVICES_DISCOVERED":
                                {
                                    MainActivity mainActivity = fragment.mainActivity;
                                    // Reading mainActivity before it is assigned throws
                                    // UninitializedPropertyAccessException; the "throw null" after
                                    // it is never reached.
                                    if (mainActivity == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                                        throw null;
                                    }
                                    BluetoothLeService bluetoothService = mainActivity.bluetoothService;
                                    // Any missing link in service, connection for selectedAddress
                                    // or gatt leaves gattServices null, and that null is what
                                    // findService receives.
                                    List<BluetoothGattService> gattServices;
                                    if (bluetoothService != null) {
                                        String bleId = fragment.selectedAddress;
                                        // Throws if selectedAddress is null, before the
                                        // connections map is consulted.
                                        Intrinsics.checkNotNullParameter(bleId, "bleId");
                                        BleDeviceConnection connection = (BleDeviceConnection) bluetoothService.connections.get(bleId);
                                        if (connection != null) {
                                            BluetoothGatt gatt = connection.gatt;
                                            if (gatt != null) {
                                                gattServices = gatt.getServices();
                                            } else {
                                                gattServices = null;
                                            }
                                        } else {
                                            gattServices = null;
                                        }
                                    } else {
                                        gattServices = null;
                                    }
                                    // Device Information service
                                    BluetoothGattService deviceInformation = BleUtils.findService("0000180a-0000-1000-8000-00805f9b34fb",
                                            gattServices);
                                    // A missing service or a null characteristic list both become
                                    // an empty list, so the single emptiness test below covers
                                    // every case.
                                    List characteristics;
                                    if (deviceInformation != null) {
                                        characteristics = deviceInformation.getCharacteristics();
                                    } else {
                                        characteristics = null;
                                    }
                                    if (characteristics == null) {
                                        characteristics = EmptyList.INSTANCE;
                                    }
                                    // A Device Information service with the serial number is
                                    // taken as a scooter; an empty or absent one, or one without
                                    // the serial number, fails pairing with a toast.
                                    scooter: if (!((Collection) characteristics).isEmpty()) {
                                        // Look up the serial number characteristic
                                        Iterator iterator = ((Iterable) characteristics).iterator();
                                        Object element;
                                        BluetoothGattCharacteristic candidate;
                                        // Walks the characteristics until one has the
                                        // serial-number UUID; a null entry compares as a null UUID
                                        // and is skipped, and running out of elements breaks to
                                        // the failure toast.
                                        do {
                                            if (!iterator.hasNext()) {
                                                break scooter;
                                            }
                                            element = iterator.next();
                                            candidate = (BluetoothGattCharacteristic) element;
                                        } while (!Intrinsics.areEqual(candidate != null ? candidate.getUuid() : null,
                                                UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb")));
                                        // The element that ended the loop matched the UUID, so it
                                        // is non-null here.
                                        Intrinsics.checkNotNull(element);
                                        BluetoothGattCharacteristic serialNumberCharacteristic = (BluetoothGattCharacteristic) element;
                                        // The connection is looked up again; if the service or the
                                        // connection is gone, no read is issued, nothing is logged
                                        // and the call still ends without a failure.
                                        MainActivity activity = fragment.mainActivity;
                                        if (activity == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                                            throw null;
                                        }
                                        BluetoothLeService service = activity.bluetoothService;
                                        if (service != null) {
                                            String bleId = fragment.selectedAddress;
                                            Intrinsics.checkNotNullParameter(bleId, "bleId");
                                            BleDeviceConnection connection = (BleDeviceConnection) service.connections.get(bleId);
                                            if (connection != null) {
                                                BluetoothGatt gatt = connection.gatt;
                                                String tag = connection.id;
                                                if (gatt != null) {
                                                    // Returns only whether the read was started; the
                                                    // value arrives later through the GATT callback, not
                                                    // here.
                                                    readResult = gatt.readCharacteristic(serialNumberCharacteristic);
                                                } else {
                                                    Log.w(tag, "BluetoothGatt not initialized");
                                                }
                                                // Logged under the connection's id as tag, even when
                                                // gatt was null and no read was attempted.
                                                Log.d(tag,
                                                        "readCharacteristic " + serialNumberCharacteristic.getUuid()
                                                        + " readResult=" + readResult);
                                            }
                                        }
                                        break done;
                                    }
                                    // Reached when the Device Information service has no
                                    // characteristics or none of them carries the serial-number
                                    // UUID.
                                    ScootersFragment.onConnectionFailed(fragment);
                                    ToastUtils.showShort("Device is not a scooter");
                                    break done;
                                }
                            case "com.veltania.scooters.ACTION_GATT_DISCONNECTED":
                                break;
                            case "com.veltania.scooters.ACTION_DATA_AVAILABLE":
                                {
                                    int devicePosition = fragment.devicePosition;
                                    ListAdapter adapter = fragment.adapter;
                                    if (adapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                    // devicePosition must index the adapter's current list; with 3
                                    // items, position 3 gives 3 >= 3, so the device is
                                    // disconnected and nothing else happens.
                                    if (devicePosition >= adapter.getCurrentList().size()) {
                                        MainActivity mainActivity = fragment.mainActivity;
                                        if (mainActivity == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                                            throw null;
                                        }
                                        BluetoothLeService bluetoothService = mainActivity.bluetoothService;
                                        if (bluetoothService != null) {
                                            bluetoothService.disconnect(fragment.selectedAddress);
                                        }
                                        break done;
                                    }
                                    // Only serial-number data is handled; data under any other
                                    // UUID ends the call without action.
                                    if (Intrinsics.areEqual(intent.getStringExtra("com.veltania.scooters.EXTRA_UUID"),
                                            "00002a25-0000-1000-8000-00805f9b34fb")) {
                                        Bundle extras = intent.getExtras();
                                        if (extras != null) {
                                            byte[] byteArray = extras.getByteArray("com.veltania.scooters.EXTRA_DATA_BYTE");
                                            if (byteArray != null) {
                                                // Decoded as UTF-8; malformed byte sequences become
                                                // replacement characters rather than throwing.
                                                String serialNumber = new String(byteArray, Charsets.UTF_8);
                                                ListAdapter logAdapter = fragment.adapter;
                                                if (logAdapter == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                    throw null;
                                                }
                                                Log.e("ScooterRegistration",
                                                        "code = " + serialNumber + " bluetoothAddress = "
                                                        + ((ScooterItem) logAdapter.getCurrentList().get(fragment.devicePosition)).device.getAddress());
                                                ListAdapter addressAdapter = fragment.adapter;
                                                if (addressAdapter == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                    throw null;
                                                }
                                                // Address and name both come from the list item at
                                                // devicePosition.
                                                String address = ((ScooterItem) addressAdapter.getCurrentList().get(fragment.devicePosition)).device.getAddress();
                                                Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
                                                ListAdapter nameAdapter = fragment.adapter;
                                                if (nameAdapter == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                    throw null;
                                                }
                                                String name = ((ScooterItem) nameAdapter.getCurrentList().get(fragment.devicePosition)).device.getName();
                                                // A device that reports no name makes this check
                                                // throw, so registration proceeds only with both an
                                                // address and a name.
                                                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                                DeviceState viewModel = (DeviceState) fragment.registrationState.getValue();
                                                // The androidx liveData builder runs
                                                // RegisterScooterTask with the serial, address and
                                                // name while the LiveData has an active observer,
                                                // and cancels it after the default timeout once it
                                                // has none.
                                                LiveData data = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT,
                                                        new RegisterScooterTask(serialNumber, address, name, null));
                                                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                                                RegistrationResultHandler resultHandler = new RegistrationResultHandler(fragment, serialNumber);
                                                // Observing with the view lifecycle owner starts the
                                                // task and stops delivery when the view is
                                                // destroyed; each result goes to
                                                // RegistrationResultHandler together with the
                                                // serial.
                                                data.observe(viewLifecycleOwner, new FunctionObserver(resultHandler));
                                                break done;
                                            }
                                        }
                                        // Reached when the extras or the byte array are missing:
                                        // disconnects, marks the row FAILED and lets the user pick
                                        // a device again.
                                        MainActivity mainActivity = fragment.mainActivity;
                                        if (mainActivity == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                                            throw null;
                                        }
                                        BluetoothLeService bluetoothService = mainActivity.bluetoothService;
                                        if (bluetoothService != null) {
                                            bluetoothService.disconnect(fragment.selectedAddress);
                                        }
                                        ListAdapter itemAdapter = fragment.adapter;
                                        if (itemAdapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                            throw null;
                                        }
                                        ScooterItem currentItem = (ScooterItem) itemAdapter.getCurrentList().get(fragment.devicePosition);
                                        ConnectionState failed = ConnectionState.FAILED;
                                        // The status is changed on the existing item object, so
                                        // the list differ sees no change and the row has to be
                                        // refreshed explicitly below.
                                        currentItem.status = failed;
                                        RecyclerView.Adapter recyclerAdapter = fragment.adapter;
                                        if (recyclerAdapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                            throw null;
                                        }
                                        recyclerAdapter.notifyItemChanged(fragment.devicePosition);
                                        // Re-enables selection and clears the serial-fetch flag,
                                        // so a new pairing attempt can begin.
                                        fragment.selectable = true;
                                        fragment.fetchingSerialNumber = false;
                                        ToastUtils.showShort("Can't retrieve serial number from device");
                                    }
                                    break done;
                                }
                            // Unknown actions end the call with no effect.
                            default:
                                break done;
                        }
                        // Shared pairing-failed path for GATT failure and disconnection:
                        // onConnectionFailed resets the fragment, then a dialog shows the title
                        // and message from string resources.
                        ScootersFragment.onConnectionFailed(fragment);
                        String title = fragment.getString(com.veltania.scooters.R.string.pairing_failed);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        String message = fragment.getString(com.veltania.scooters.R.string.dialog_try_later);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        fragment.showErrorDialog(title, message);
                    }
                }
            }
        }
        // The single exit; every branch returns Unit here.
        return Unit.INSTANCE;
    }
}
