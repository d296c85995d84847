package unnamed;

import android.bluetooth.BluetoothDevice;

/**
 * One row of the pairing list: a device the scan found and how far its pairing got. The status
 * changes in place, and the row is redrawn by position.
 */
public final class ScooterItem {
    public final BluetoothDevice device;
    /**
     * Mutable so a row's pairing status can change without a new item.
     */
    public ConnectionState status;

    public ScooterItem(BluetoothDevice device, ConnectionState status) {
        this.device = device;
        this.status = status;
    }
}
