package com.veltania.scooters.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.veltania.scooters.Application;
import com.veltania.scooters.data.DatabaseBuilder;
import com.veltania.scooters.device.ScooterDevice;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BleDeviceConnection;
import unnamed.FirmwareUtils;
import unnamed.MainActivityExtensionsKt;
import unnamed.WriteResultEvent;

/**
 * Each test starts from the scooter powered on and already connected, with its services discovered
 * by the time the setup has run.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothLeServiceTest {
    private static final String ACTION = "com.veltania.scooters.ACTION_";

    /**
     * Broadcasts are kept in the order they arrive, and the tests read them by position.
     */
    private final List<Intent> broadcasts = new ArrayList<>();
    private final ScooterDevice scooter = ScooterDevice.standard();
    private BluetoothLeService service;

    @Before
    public void bindAndConnect() {
        Context app = RuntimeEnvironment.getApplication();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION + "GATT_CONNECTED");
        filter.addAction(ACTION + "GATT_SERVICES_DISCOVERED");
        filter.addAction(ACTION + "DATA_AVAILABLE");
        // The receiver is registered before the connection is made, so the first broadcasts are
        // not lost.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED);
        // The scooter's state is set before it powers on, so the frames it sends carry these
        // values: the battery of 64 is read back from byte 20 of the telemetry frame.
        scooter.battery = 64;
        scooter.speed = 0x0123;
        scooter.locked = true;
        scooter.powerOn();

        // As MainActivity does on binding: the local binder gives the service, which gets the adapter.
        BluetoothLeService bound = Robolectric.setupService(BluetoothLeService.class);
        service = ((BluetoothLeService.LocalBinder) bound.onBind(new Intent())).getService();
        service.setBluetoothAdapter(BluetoothAdapter.getDefaultAdapter());
        service.connect(scooter.address, true);
        // The connection and discovery callbacks are only queued on the paused main looper;
        // without idling, no broadcast would have arrived yet.
        idle();
    }

    // Application.onCreate built the shared database for this test's application only.
    @After
    public void forgetDatabase() {
        Application.database.close();
        DatabaseBuilder.instance = null;
    }

    @Test
    public void connectsAndBroadcastsTheScootersFrames() {
        // The connected broadcast comes before the services-discovered one, and only the second is
        // checked for the device address.
        assertEquals(ACTION + "GATT_CONNECTED", broadcasts.get(0).getAction());
        assertEquals(ACTION + "GATT_SERVICES_DISCOVERED", broadcasts.get(1).getAction());
        assertEquals(scooter.address, broadcasts.get(1).getStringExtra("com.veltania.scooters.EXTRA_DEVICE"));
        assertTrue(service.isDeviceConnected(scooter.address));
        assertEquals(scooter.name, service.connections.get(scooter.address).name);

        // Notifications are enabled on fff0's MAIN_NOTIFY characteristic, but the frame comes back
        // under fff2's UUID.
        service.enableNotification(scooter.address, characteristic("0000fff0-0000-1000-8000-00805f9b34fb", ScooterDevice.MAIN_NOTIFY));
        idle();

        // The frame is the latest broadcast, because enabling the notification makes the scooter
        // send one.
        Intent frame = broadcasts.get(broadcasts.size() - 1);
        assertEquals(ACTION + "DATA_AVAILABLE", frame.getAction());
        assertEquals("0000fff2-0000-1000-8000-00805f9b34fb", frame.getStringExtra("com.veltania.scooters.EXTRA_UUID"));
        byte[] bytes = frame.getByteArrayExtra("com.veltania.scooters.EXTRA_DATA_BYTE");
        assertArrayEquals(scooter.telemetryFrame(), bytes);
        assertEquals(64, bytes[20]);
        assertEquals(50, frame.getStringExtra("com.veltania.scooters.EXTRA_DATA").length());
    }

    @Test
    public void broadcastsTheSerialNumberReadOnce() {
        BleDeviceConnection connection = service.connections.get(scooter.address);
        // Clearing first means only what the read itself broadcasts is counted.
        broadcasts.clear();
        assertTrue(connection.gatt.readCharacteristic(characteristic("0000180a-0000-1000-8000-00805f9b34fb", ScooterDevice.SERIAL_NUMBER)));
        idle();

        // A single read gives exactly one broadcast.
        assertEquals(1, broadcasts.size());
        assertEquals(ScooterDevice.SERIAL_NUMBER.toString(), broadcasts.get(0).getStringExtra("com.veltania.scooters.EXTRA_UUID"));
        assertEquals(scooter.serial, new String(broadcasts.get(0).getByteArrayExtra("com.veltania.scooters.EXTRA_DATA_BYTE"), StandardCharsets.UTF_8));
    }

    @Test
    public void identifiesTheFirmwareAndReportsBlockWrites() {
        // The subscriber is registered on the default bus before any write, and is always
        // unregistered so it can't collect events in later tests.
        WriteResults subscriber = new WriteResults();
        List<WriteResultEvent> results = subscriber.events;
        EventBus.getDefault().register(subscriber);
        try {
            String image = "f000ffc0-0451-4000-b000-000000000000";
            service.enableNotification(scooter.address, characteristic(image, ScooterDevice.IMAGE_IDENTIFY));
            service.writeIdentify(scooter.address, new byte[] {0x00});
            idle();
            byte[] identify = broadcasts.get(broadcasts.size() - 1).getByteArrayExtra("com.veltania.scooters.EXTRA_DATA_BYTE");
            // versionName takes byte 1 before byte 0; this scooter's reply reads as "1.33".
            assertEquals("1.33", FirmwareUtils.INSTANCE.versionName(identify[1], identify[0]));
            // Writing the identify request posts no write result.
            assertTrue(results.isEmpty());

            // There is no idle before the checks: the result must already be posted when write
            // returns.
            service.write(scooter.address, new byte[16]);
            assertEquals(1, results.size());
            assertEquals(scooter.address, results.get(0).address);
            assertEquals(ScooterDevice.IMAGE_BLOCK.toString(), results.get(0).uuid);
            assertTrue(results.get(0).enabled);
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static final class WriteResults {
        final List<WriteResultEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(WriteResultEvent event) {
            events.add(event);
        }
    }

    /**
     * This throws a NullPointerException if the scooter isn't connected or the service wasn't
     * discovered.
     */
    private BluetoothGattCharacteristic characteristic(String serviceUuid, UUID uuid) {
        BleDeviceConnection connection = service.connections.get(scooter.address);
        BluetoothGattService gattService = MainActivityExtensionsKt.findService(serviceUuid, connection.gatt.getServices());
        return gattService.getCharacteristic(uuid);
    }

    /**
     * Runs everything queued on the main looper, including what the callbacks queue in turn.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
