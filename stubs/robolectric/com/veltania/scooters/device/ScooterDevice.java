// Stands in for the scooter, a Bluetooth LE device that is not rebuilt here: it answers the app
// over Robolectric's Bluetooth shadows as the scooter's firmware would.
package com.veltania.scooters.device;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * A scooter on the air under a name and address. Once connected it offers the telemetry service
 * (fff0: write fff1, notify fff2), the command service (f2f0: write f2f1, notify f2f2), the image
 * service (ffc0: identify ffc1, block ffc2) and the device information service (180a: serial
 * number 2a25). While fff2 is subscribed it sends a 25-byte frame of its state every second; it
 * answers an identify write with its firmware version, and AT commands written to f2f1, encrypted
 * with its serial number, with encrypted replies on f2f2 (OK+LIMIT as soon as f2f2 is subscribed).
 * It keeps what is written to the image block characteristic.
 */
public final class ScooterDevice {
    public static final UUID MAIN_SERVICE = uuid("fff0");
    public static final UUID MAIN_WRITE = uuid("fff1");
    public static final UUID MAIN_NOTIFY = uuid("fff2");
    public static final UUID EXTRA_SERVICE = uuid("f2f0");
    public static final UUID EXTRA_WRITE = uuid("f2f1");
    public static final UUID EXTRA_NOTIFY = uuid("f2f2");
    public static final UUID IMAGE_SERVICE = UUID.fromString("f000ffc0-0451-4000-b000-000000000000");
    public static final UUID IMAGE_IDENTIFY = UUID.fromString("f000ffc1-0451-4000-b000-000000000000");
    public static final UUID IMAGE_BLOCK = UUID.fromString("f000ffc2-0451-4000-b000-000000000000");
    public static final UUID DEVICE_INFORMATION = uuid("180a");
    public static final UUID SERIAL_NUMBER = uuid("2a25");
    static final UUID CLIENT_CONFIG = uuid("2902");

    // The firmware's nibble substitution rows; the row is chosen by the serial's byte sum & 15.
    private static final int[][] CIPHER_ROWS = {
            {2, 3, 7, 9, 10, 1, 4, 8, 15, 6, 13, 12, 5, 11, 0, 14},
            {1, 6, 10, 5, 7, 2, 14, 0, 12, 3, 11, 15, 9, 13, 8, 4},
            {15, 3, 9, 7, 14, 4, 1, 8, 2, 13, 6, 0, 5, 11, 12, 10},
            {1, 6, 15, 9, 10, 2, 4, 13, 7, 3, 8, 0, 5, 11, 12, 14},
            {0, 3, 7, 14, 8, 1, 11, 10, 15, 6, 13, 12, 5, 4, 2, 9},
            {15, 0, 10, 2, 7, 3, 4, 8, 9, 6, 12, 13, 5, 11, 1, 14},
            {3, 2, 9, 7, 1, 10, 15, 6, 4, 8, 0, 12, 14, 11, 13, 5},
            {7, 3, 2, 9, 15, 13, 10, 8, 11, 6, 1, 12, 5, 4, 0, 14},
            {2, 3, 11, 1, 10, 9, 5, 8, 12, 7, 13, 15, 4, 6, 14, 0},
            {1, 3, 4, 9, 5, 2, 7, 0, 14, 6, 13, 8, 10, 11, 12, 15},
            {0, 7, 13, 11, 10, 6, 4, 8, 15, 1, 3, 12, 5, 14, 2, 9},
            {15, 3, 14, 11, 6, 8, 4, 1, 2, 12, 13, 10, 5, 0, 9, 7},
            {8, 12, 7, 14, 10, 1, 6, 2, 15, 4, 13, 3, 0, 11, 5, 9},
            {2, 14, 10, 7, 9, 6, 4, 8, 0, 1, 5, 12, 13, 11, 15, 3},
            {14, 0, 11, 5, 12, 13, 15, 6, 4, 8, 1, 10, 9, 7, 3, 2},
            {1, 15, 3, 7, 6, 0, 13, 12, 2, 9, 14, 5, 8, 10, 11, 4}};

    public final String name;
    public final String address;
    public final String serial;

    public int firmwareMajor = 1;
    public int firmwareMinor = 33;

    public int speedMode = 2;
    public boolean charging;
    public boolean braking;
    public boolean cruise;
    public boolean locked;
    public boolean headlight;
    public boolean tailLight;
    public boolean brakeLight;
    public boolean turnSignal;
    public boolean frontLight;
    public int errorCode;
    public int temperature = 24;
    public int speed;
    public int battery = 87;
    public String buzzer = "06";
    /** Settings bytes 7 (bit 0: miles) and 9 of the frame, as fff1 writes them. */
    public boolean miles;
    public int extraSettings;

    /** The bytes the app wrote to the image block characteristic, in order. */
    public final ByteArrayOutputStream image = new ByteArrayOutputStream();

    /** What the app set with AT+RTC and AT+RTCSET. */
    public String clock;
    public String terminationTime;

    private final List<BluetoothGattService> services = new ArrayList<>();
    private final Set<UUID> subscribed = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Link link;

    private final Runnable telemetry = new Runnable() {
        @Override
        public void run() {
            if (send(MAIN_NOTIFY, telemetryFrame())) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public ScooterDevice(String name, String address, String serial) {
        this.name = name;
        this.address = address;
        this.serial = serial;
        int write = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
        int notify = BluetoothGattCharacteristic.PROPERTY_NOTIFY;
        service(MAIN_SERVICE, characteristic(MAIN_WRITE, write), characteristic(MAIN_NOTIFY, notify));
        service(EXTRA_SERVICE, characteristic(EXTRA_WRITE, write), characteristic(EXTRA_NOTIFY, notify));
        service(IMAGE_SERVICE, characteristic(IMAGE_IDENTIFY, write | notify), characteristic(IMAGE_BLOCK, write | notify));
        BluetoothGattCharacteristic serialNumber = characteristic(SERIAL_NUMBER, BluetoothGattCharacteristic.PROPERTY_READ);
        serialNumber.setValue(serial.getBytes(StandardCharsets.UTF_8));
        service(DEVICE_INFORMATION, serialNumber);
    }

    /** The scooter the start command puts on the air. */
    public static ScooterDevice standard() {
        return new ScooterDevice("Veltania S1", "DC:0D:30:80:78:01", "VS8078000001");
    }

    /** Advertises: the phone's scanner sees it, and a GATT connection to its address reaches it. */
    public BluetoothDevice powerOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(name);
        shadow.setGattConnectionInterceptor(this::accept);
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner != null) {
            shadowOf(scanner).addScanResult(new ScanResult(device, null, -60, SystemClock.elapsedRealtimeNanos()));
        }
        return device;
    }

    /** The 25-byte frame of the current state, as sent on fff2. */
    public byte[] telemetryFrame() {
        byte[] frame = new byte[25];
        frame[5] = (byte) ((headlight ? 0x01 : 0) | (tailLight ? 0x02 : 0) | (brakeLight ? 0x04 : 0)
                | (turnSignal ? 0x08 : 0) | (frontLight ? 0x10 : 0));
        frame[6] = (byte) ((charging ? 0x80 : 0) | (braking ? 0x40 : 0) | (cruise ? 0x20 : 0)
                | (locked ? 0x10 : 0) | (speedMode & 0x03));
        frame[7] = (byte) (miles ? 0x01 : 0);
        frame[8] = (byte) errorCode;
        frame[9] = (byte) extraSettings;
        frame[10] = (byte) temperature;
        frame[11] = (byte) (speed >> 8);
        frame[12] = (byte) speed;
        frame[20] = (byte) battery;
        return frame;
    }

    private void accept(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        for (BluetoothGattService service : services) {
            shadow.addDiscoverableService(service);
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                    shadow.allowCharacteristicNotification(c);
                }
            }
        }
        link = new Link(gatt, shadow.getGattCallback());
        shadow.setGattCallback(link);
        subscribed.clear();
        // The link comes up a moment after the phone asks for it.
        handler.post(gatt::connect);
    }

    private void written(UUID uuid, byte[] value) {
        if (IMAGE_IDENTIFY.equals(uuid)) {
            send(IMAGE_IDENTIFY, new byte[] {(byte) firmwareMinor, (byte) firmwareMajor});
        } else if (MAIN_WRITE.equals(uuid) && value != null && value.length == 2) {
            miles = (value[0] & 0x01) != 0;
            extraSettings = value[1];
        } else if (EXTRA_WRITE.equals(uuid) && value != null) {
            String reply = answer(new String(cipher(value, true), StandardCharsets.UTF_8));
            if (reply != null) {
                send(EXTRA_NOTIFY, cipher(reply.getBytes(StandardCharsets.UTF_8), false));
            }
        }
    }

    private String answer(String command) {
        if (command.startsWith("AT+RTC:")) {
            clock = command.substring(7);
            return "OK+RTC";
        }
        if (command.startsWith("AT+RTCSET:")) {
            terminationTime = command.substring(10);
            return "OK+RTCSET:" + terminationTime;
        }
        if (command.startsWith("AT+BUZZER:")) {
            buzzer = command.substring(10);
        }
        if (command.startsWith("AT+BUZZER")) {
            return "OK+BUZZER:" + buzzer;
        }
        return null;
    }

    private void subscribe(UUID uuid, boolean on) {
        if (!on) {
            subscribed.remove(uuid);
            return;
        }
        subscribed.add(uuid);
        if (MAIN_NOTIFY.equals(uuid)) {
            handler.removeCallbacks(telemetry);
            handler.post(telemetry);
        } else if (EXTRA_NOTIFY.equals(uuid)) {
            handler.post(() -> send(EXTRA_NOTIFY, cipher("OK+LIMIT".getBytes(StandardCharsets.UTF_8), false)));
        }
    }

    /** Sends a notification while the link is up and the phone subscribed to it. */
    private boolean send(UUID uuid, byte[] value) {
        if (link == null || !link.up || !subscribed.contains(uuid)) {
            return false;
        }
        for (BluetoothGattService service : services) {
            BluetoothGattCharacteristic c = service.getCharacteristic(uuid);
            if (c != null) {
                c.setValue(value);
                link.app.onCharacteristicChanged(link.gatt, c, value);
            }
        }
        return true;
    }

    /** Each nibble goes through the serial's row (encrypt) or back to its place in the row. */
    private byte[] cipher(byte[] data, boolean decrypt) {
        int sum = 0;
        for (byte b : serial.getBytes(StandardCharsets.UTF_8)) {
            sum += b & 0xFF;
        }
        int[] row = CIPHER_ROWS[sum & 15];
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            int low = data[i] & 0x0F;
            int high = (data[i] >> 4) & 0x0F;
            out[i] = (byte) (decrypt ? indexOf(row, low) | indexOf(row, high) << 4 : row[low] | row[high] << 4);
        }
        return out;
    }

    private static int indexOf(int[] row, int value) {
        for (int i = 0; i < row.length; i++) {
            if (row[i] == value) {
                return i;
            }
        }
        return 0;
    }

    private void service(UUID uuid, BluetoothGattCharacteristic... characteristics) {
        BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (BluetoothGattCharacteristic c : characteristics) {
            service.addCharacteristic(c);
        }
        services.add(service);
    }

    private static BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties, 0);
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            c.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, 0));
        }
        return c;
    }

    private static UUID uuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    /** Sits between the phone's GATT client and its callback: sees what the phone writes. */
    private final class Link extends BluetoothGattCallback {
        final BluetoothGatt gatt;
        final BluetoothGattCallback app;
        boolean up;

        Link(BluetoothGatt gatt, BluetoothGattCallback app) {
            this.gatt = gatt;
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            up = newState == BluetoothProfile.STATE_CONNECTED;
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            app.onCharacteristicRead(g, c, value, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicRead(g, c, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicWrite(g, c, status);
            UUID uuid = c.getUuid();
            byte[] value = c.getValue() == null ? null : c.getValue().clone();
            if (IMAGE_BLOCK.equals(uuid) && value != null) {
                image.write(value, 0, value.length);
            }
            handler.post(() -> written(uuid, value));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorWrite(g, d, status);
            if (CLIENT_CONFIG.equals(d.getUuid())) {
                subscribe(d.getCharacteristic().getUuid(),
                        Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE));
            }
        }
    }
}
