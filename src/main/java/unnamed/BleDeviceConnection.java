/*
 * Manages one Bluetooth LE GATT connection to the device whose address is deviceId, turning its
 * events into broadcasts limited to this app's package, each tagged with the device id. connect
 * opens the link with the callback below. Connection changes, service discovery and characteristic
 * reads or notifications become broadcasts, while write results are posted on the default
 * EventBus. Each callback refreshes timestamp, and connect reads it together with gatt and
 * connectionState to decide whether to tear down and reconnect. disconnect closes and clears gatt,
 * so the next connect starts fresh.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class BleDeviceConnection {
    public final BluetoothAdapter bluetoothAdapter;
    public final Context context;
    public final String deviceId;
    /**
     * Log tag for this connection: "BLEDevice" followed by the address, so the address "AA:BB"
     * gives "BLEDeviceAA:BB".
     */
    public final String id;
    /**
     * Empty until a connected state is reported; after that it holds the device's name, or the
     * empty string when the device has none.
     */
    public String name;
    /**
     * Null before the first connect and after disconnect; connect replaces it with the result of
     * connectGatt.
     */
    public BluetoothGatt gatt;
    /**
     * Set by the callback and by disconnect: -1 after a disconnect with a failing status, 0 when
     * disconnected, 1 when connecting, 2 when connected. It starts at 0.
     */
    public int connectionState;
    public boolean autoConnect;
    /**
     * Time in milliseconds of the last GATT callback, or of construction before any callback
     * arrives; connect compares it with the clock.
     */
    public long timestamp;
    public final BluetoothGattCallback callback;

    public BleDeviceConnection(Context context, BluetoothAdapter bluetoothAdapter, String bleId) {
        Intrinsics.checkNotNullParameter(bleId, "bleId");
        this.context = context;
        this.bluetoothAdapter = bluetoothAdapter;
        this.deviceId = bleId;
        this.id = "BLEDevice".concat(bleId);
        // Although the clock starts at creation, a connect made within 5000 ms of construction
        // still connects, because the null gatt check comes first.
        this.timestamp = System.currentTimeMillis();
        this.name = "";


        // Implements callback methods for GATT events that the app cares about.  For example,
        // connection change and services discovered.
        this.callback = new BluetoothGattCallback() {


            @Override
            public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, final int status) {
                BleDeviceConnection.this.timestamp = System.currentTimeMillis();
                Log.d(BleDeviceConnection.this.id,
                        "onServicesDiscovered status=" + status);
                // Any status but success is only logged, and no broadcast is sent.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    BleDeviceConnection.this.broadcastAction("com.veltania.scooters.ACTION_GATT_SERVICES_DISCOVERED");
                } else {
                    Log.w(BleDeviceConnection.this.id, "onServicesDiscovered received: " + status);
                }
            }

            @Override
            public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt,
                    BluetoothGattCharacteristic bluetoothGattCharacteristic) {
                BleDeviceConnection.this.timestamp = System.currentTimeMillis();
                // A null characteristic is skipped, because broadcastData reads its value and
                // UUID.
                if (bluetoothGattCharacteristic != null) {
                    BleDeviceConnection.broadcastData(BleDeviceConnection.this, bluetoothGattCharacteristic);
                }
            }


            // This newer overload broadcasts the characteristic's stored value, not the value passed in.
            @Override
            public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt,
                    BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] value) {
                Intrinsics.checkNotNullParameter(bluetoothGatt, "gatt");
                Intrinsics.checkNotNullParameter(bluetoothGattCharacteristic, "characteristic");
                Intrinsics.checkNotNullParameter(value, "value");
                BleDeviceConnection.this.timestamp = System.currentTimeMillis();
                BleDeviceConnection.broadcastData(BleDeviceConnection.this, bluetoothGattCharacteristic);
            }

            @Override
            public final void onCharacteristicRead(BluetoothGatt bluetoothGatt,
                    BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] value,
                    final int status) {
                Intrinsics.checkNotNullParameter(bluetoothGatt, "gatt");
                Intrinsics.checkNotNullParameter(bluetoothGattCharacteristic, "characteristic");
                Intrinsics.checkNotNullParameter(value, "value");
                BleDeviceConnection.this.timestamp = System.currentTimeMillis();
                Log.d(BleDeviceConnection.this.id, "onCharacteristicRead status=" + status + " chrc=" + bluetoothGattCharacteristic.getUuid() + " val=" + value);
                // Failed reads are only logged.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    BleDeviceConnection.broadcastData(BleDeviceConnection.this, bluetoothGattCharacteristic);
                }
                // No call to the base method: it hands the read to the older overload below, which
                // would broadcast it a second time.
            }

            @Override
            public final void onCharacteristicRead(BluetoothGatt bluetoothGatt,
                    BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
                BleDeviceConnection.this.timestamp = System.currentTimeMillis();
                Log.d(BleDeviceConnection.this.id,
                        "onCharacteristicReadOld status=" + status + " chrc=" + (bluetoothGattCharacteristic != null ? bluetoothGattCharacteristic.getUuid() : null));
                if (status == BluetoothGatt.GATT_SUCCESS && bluetoothGattCharacteristic != null) {
                    BleDeviceConnection.broadcastData(BleDeviceConnection.this, bluetoothGattCharacteristic);
                }
                super.onCharacteristicRead(bluetoothGatt, bluetoothGattCharacteristic, status);
            }

            // With write type no response, success posts true and failure posts false. With
            // write type default, success posts nothing. A failed default write and any other
            // write type post false.
            @Override
            public final void onCharacteristicWrite(BluetoothGatt bluetoothGatt,
                    BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
                String deviceId;
                BleDeviceConnection.this.timestamp = System.currentTimeMillis();
                Log.d(BleDeviceConnection.this.id, "onCharacteristicWrite status=" + status + " characteristic=" + (bluetoothGattCharacteristic != null ? bluetoothGattCharacteristic.getUuid() : null));
                // The log line above tolerates null, but from here on a null characteristic
                // throws.
                Intrinsics.checkNotNull(bluetoothGattCharacteristic);
                int writeType = bluetoothGattCharacteristic.getWriteType();
                deviceId = BleDeviceConnection.this.deviceId;
                if (writeType == BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE && status == BluetoothGatt.GATT_SUCCESS) {
                    EventBus hub = EventBus.getDefault();
                    String uuid = bluetoothGattCharacteristic.getUuid().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                    hub.post(new WriteResultEvent(deviceId, uuid, true));
                } else if (bluetoothGattCharacteristic.getWriteType() == BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE && status != BluetoothGatt.GATT_SUCCESS) {
                    EventBus hub = EventBus.getDefault();
                    String uuid = bluetoothGattCharacteristic.getUuid().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                    hub.post(new WriteResultEvent(deviceId, uuid, false));
                } else if (bluetoothGattCharacteristic.getWriteType() != BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT || status != BluetoothGatt.GATT_SUCCESS) {
                    EventBus hub = EventBus.getDefault();
                    String uuid = bluetoothGattCharacteristic.getUuid().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                    hub.post(new WriteResultEvent(deviceId, uuid, false));
                }
            }

            @Override
            public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, final int status,
                    int newState) {
                Intrinsics.checkNotNullParameter(bluetoothGatt, "gatt");
                BleDeviceConnection.this.timestamp = System.currentTimeMillis();
                Log.d(BleDeviceConnection.this.id, "onConnectionStateChange status=" + status + " newState=" + newState);
                // Connecting and connected both broadcast the CONNECTED action. Any other state
                // changes nothing.
                if (newState != BluetoothProfile.STATE_DISCONNECTED) {
                    if (newState != BluetoothProfile.STATE_CONNECTING) {
                        if (newState == BluetoothProfile.STATE_CONNECTED) {
                            // Only this branch starts service discovery. It uses the stored gatt
                            // rather than the callback's argument, so no discovery runs once
                            // disconnect has cleared gatt.
                            BleDeviceConnection.this.connectionState = 2;
                            BleDeviceConnection bleDeviceConnection = BleDeviceConnection.this;
                            // getName can return null, which is mapped to the empty string so that
                            // name is never null.
                            String name = bluetoothGatt.getDevice().getName();
                            if (name == null) {
                                name = "";
                            }
                            bleDeviceConnection.name = name;
                            BleDeviceConnection.this.broadcastAction("com.veltania.scooters.ACTION_GATT_CONNECTED");
                            BluetoothGatt currentGatt = BleDeviceConnection.this.gatt;
                            if (currentGatt != null) {
                                currentGatt.discoverServices();
                            }
                        }
                    } else {
                        BleDeviceConnection.this.connectionState = 1;
                        BleDeviceConnection.this.broadcastAction("com.veltania.scooters.ACTION_GATT_CONNECTED");
                    }
                } else if (status != BluetoothGatt.GATT_SUCCESS) {
                    // A disconnect reported with a non-success status counts as a failure, so the
                    // state becomes -1 instead of 0.
                    BleDeviceConnection.this.connectionState = -1;
                    BleDeviceConnection.this.broadcastAction("com.veltania.scooters.ACTION_GATT_FAILURE");
                } else {
                    BleDeviceConnection.this.connectionState = 0;
                    BleDeviceConnection.this.broadcastAction("com.veltania.scooters.ACTION_GATT_DISCONNECTED");
                }
            }
        };
    }

    /**
     * Broadcasts ACTION_DATA_AVAILABLE for the characteristic's stored value, not for any value a
     * callback received. When that value is null or empty, the intent carries only the device id.
     * Otherwise it also carries the bytes as text, the raw bytes and the characteristic UUID.
     */
    public static final void broadcastData(BleDeviceConnection bleDeviceConnection, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        try {
            Intent intent = new Intent("com.veltania.scooters.ACTION_DATA_AVAILABLE");
            byte[] value = bluetoothGattCharacteristic.getValue();
            if (value != null) {
                int leng = value.length;
                // leng is reused as a flag: 1 means empty and 0 means at least one byte, so a
                // 3-byte value gives 0 and goes on to build the text.
                if (leng == 0) {
                    leng = 1;
                } else {
                    leng = 0;
                }

                if (!Boolean.valueOf(leng == 1).booleanValue()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    StringBuilder appendable = stringBuilder;
                    appendable.append("");
                    byte[] bytes = value;
                    int index = 0;
                    byte[] source = bytes;
                    int length = bytes.length;

                    // Each byte is formatted on its own, and the pieces are joined with an empty
                    // separator, empty prefix and empty suffix, so the text is the formatted bytes
                    // back to back. count only decides whether a separator is added.
                    for (int count = 0; index < length; ++index) {
                        byte element = source[index];
                        ++count;
                        if (count > 1) {
                            appendable.append((CharSequence) "");
                        }

                        ByteFormatter formatter = ByteFormatter.INSTANCE;
                        // Without a formatter instance, a byte falls back to its signed decimal
                        // form, so 0xFF becomes "-1".
                        if (formatter != null) {
                            appendable.append((CharSequence) formatter.invoke(element));
                        } else {
                            appendable.append(String.valueOf(element));
                        }
                    }

                    appendable.append("");
                    String text = stringBuilder.toString();
                    Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                    intent.putExtra("com.veltania.scooters.EXTRA_DATA", text);
                    intent.putExtra("com.veltania.scooters.EXTRA_DATA_BYTE", bluetoothGattCharacteristic.getValue());
                    intent.putExtra("com.veltania.scooters.EXTRA_UUID", bluetoothGattCharacteristic.getUuid().toString());
                }
            }

            intent.putExtra("com.veltania.scooters.EXTRA_DEVICE", bleDeviceConnection.deviceId);
            Context context = bleDeviceConnection.context;
            // Restricting the intent to this app's package keeps other apps from receiving the
            // data.
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);

        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * Sends a bare action carrying only the device id, limited to this app's package; it is used
     * for connection and service-discovery events.
     */
    public final void broadcastAction(String action) {
        Intent intent = new Intent(action);
        Context context = this.context;
        intent.setPackage(context.getPackageName());
        intent.putExtra("com.veltania.scooters.EXTRA_DEVICE", this.deviceId);
        context.sendBroadcast(intent);
    }

    public final void connect(boolean autoConnect) {
        this.autoConnect = autoConnect;
        // Reconnects when there is no gatt, when the state is disconnected, or when no callback
        // has arrived for at least 5000 ms. With state 2 and the last callback 3000 ms ago, the
        // connection is left alone; after 6000 ms it is torn down and reopened.
        if (gatt == null || connectionState == 0 || System.currentTimeMillis() - timestamp >= 5000L) {
            String tag = BleDeviceConnection.this.id;

            try {
                // An existing gatt is disconnected and closed first, which also broadcasts
                // DISCONNECTED and sets the state to 0 before the new attempt.
                if (gatt != null) {
                    disconnect();
                }

                Log.d(tag, "connect");
                // getRemoteDevice throws IllegalArgumentException for a malformed address. The
                // catch below logs it, and gatt stays null, since the teardown above has already
                // cleared any previous one.
                BluetoothDevice device = bluetoothAdapter.getRemoteDevice(deviceId);
                // autoConnect true waits for the device in the background; false connects directly.
                gatt = device.connectGatt(context, autoConnect, callback);
            } catch (IllegalArgumentException e) {
                Log.w(tag, "Device not found with provided bleId.");
            }

        }
    }

    /**
     * With no gatt, this still sets the state to 0 and broadcasts DISCONNECTED. Because close is
     * followed by clearing gatt, the next connect always builds a new connection.
     */
    public final void disconnect() {
        String tag = BleDeviceConnection.this.id;
        Log.d(tag, "disconnect");
        if (gatt != null) {
            gatt.disconnect();
        }

        connectionState = 0;
        broadcastAction("com.veltania.scooters.ACTION_GATT_DISCONNECTED");
        BluetoothGatt currentGatt = gatt;
        if (currentGatt != null) {
            Log.d(tag, "close");
            currentGatt.close();
            gatt = null;
        }
    }
}
