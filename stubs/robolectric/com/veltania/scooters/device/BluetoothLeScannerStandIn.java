// Stands in for the phone's Bluetooth LE scanner, which is not on this host: Robolectric's scanner
// shadow, with its scans started and stopped and its results added one at a time, as the platform's
// scanner keeps its scans, and each result added reported to the scans that are running. The app
// scans from two threads at once (MainActivity's start scan on the IO dispatcher, the pairing
// screen's scan on the main thread); the shadow's lists are not shared safely.
package com.veltania.scooters.device;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

@Implements(BluetoothLeScanner.class)
public class BluetoothLeScannerStandIn extends ShadowBluetoothLeScanner {
    @Implementation
    @Override
    protected synchronized void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        super.startScan(filters, settings, callback);
    }

    @Implementation
    @Override
    protected synchronized void stopScan(ScanCallback callback) {
        super.stopScan(callback);
    }

    /** A device that starts advertising is also reported to the scans already running, as on a phone. */
    @Override
    public synchronized void addScanResult(ScanResult result) {
        super.addScanResult(result);
        for (ScanParams scan : getActiveScans()) {
            List<ScanFilter> filters = scan.scanFilters();
            if (scan.scanCallback() != null && (filters == null || filters.isEmpty() || filters.stream().anyMatch(filter -> filter.matches(result)))) {
                // Every result is reported as ALL_MATCHES, whatever callback type the scan's
                // settings ask for, unlike the platform.
                scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
    }
}
