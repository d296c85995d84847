package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The pairing screen's scan: the devices found so far, one row each, kept while the screen's view
 * comes and goes. The scan runs until pairing starts or the screen goes.
 */
public final class DeviceState extends ViewModel {
    /**
     * Starts empty and is never null, so add can iterate it.
     */
    public final MutableLiveData<List<ScooterItem>> scooters = new MutableLiveData<>(Collections.emptyList());
    private BluetoothLeScanner scanner;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // add calls setValue, which must run on the main thread.
            add(result.getDevice());
        }
    };

    public void startScan(BluetoothLeScanner leScanner) {
        // A null scanner or a scan already running is ignored, so one scan runs at a time.
        if (leScanner == null || scanner != null) {
            return;
        }
        scanner = leScanner;
        leScanner.startScan(scanCallback);
    }

    public void stopScan() {
        if (scanner != null) {
            // Stopped with the callback it started with; clearing scanner lets a later start run.
            scanner.stopScan(scanCallback);
            scanner = null;
        }
    }

    /** A device that advertises no name is left out, and one already listed keeps its row. */
    private void add(BluetoothDevice device) {
        if (device.getName() == null) {
            return;
        }
        List<ScooterItem> found = scooters.getValue();
        // Matched by address, so a device seen again keeps its first row.
        for (ScooterItem item : found) {
            if (item.device.getAddress().equals(device.getAddress())) {
                return;
            }
        }
        // A new list each time, so observers see a changed value and the shown list is never
        // mutated.
        List<ScooterItem> list = new ArrayList<>(found);
        list.add(new ScooterItem(device, ConnectionState.UNKNOWN));
        scooters.setValue(list);
    }

    @Override
    protected void onCleared() {
        // The scan must not outlive the ViewModel.
        stopScan();
    }
}
