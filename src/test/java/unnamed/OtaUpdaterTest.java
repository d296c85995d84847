package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import com.veltania.scooters.Application;
import com.veltania.scooters.data.DatabaseBuilder;
import com.veltania.scooters.device.ScooterDevice;
import com.veltania.scooters.services.BluetoothLeService;

import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The OTA transfer: the header check and the image written in packets as the scooter answers. */
@RunWith(RobolectricTestRunner.class)
public class OtaUpdaterTest {
    private final ScooterDevice scooter = ScooterDevice.standard();
    private BluetoothLeService service;
    private byte[] image;

    @Before
    public void connect() throws Exception {
        try (InputStream stream = RuntimeEnvironment.getApplication().getAssets().open("HW8078_V1_33_20240902.bin")) {
            // available() sizes the buffer; the check below fails unless one read filled it.
            image = new byte[stream.available()];
            assertEquals(image.length, stream.read(image));
        }
        scooter.powerOn();
        BluetoothLeService bound = Robolectric.setupService(BluetoothLeService.class);
        service = ((BluetoothLeService.LocalBinder) bound.onBind(new Intent())).getService();
        service.setBluetoothAdapter(BluetoothAdapter.getDefaultAdapter());
        service.connect(scooter.address, true);
        // Runs what connect posted to the main looper, so the link is up when each test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void reset() {
        // The transfer lives in static fields, so each test clears them here for the next.
        TransferState.active = false;
        TransferState.READY = false;
        TransferState.DONE = false;
        TransferState.source = null;
        OtaUpdater.bleService = null;
        OtaUpdater.aborted = false;
        Application.database.close();
        DatabaseBuilder.instance = null;
    }

    @Test
    public void checksTheHeader() {
        assertTrue(OtaUpdater.checkHeader(Arrays.copyOf(image, 16)));
        assertEquals(133, OtaUpdater.firmwareType);
        // 256 bytes, which the transfer test writes as 64 packets of four.
        assertEquals(256L, TransferState.length);
        assertEquals("1.33", TransferState.name);
        assertTrue(TransferState.READY);

        byte[] noVersion = Arrays.copyOf(image, 16);
        noVersion[4] = 0;
        noVersion[5] = 0;
        assertFalse(OtaUpdater.checkHeader(noVersion));
        // A refused header also resets firmwareType to 0.
        assertEquals(0, OtaUpdater.firmwareType);
        // Eight bytes, shorter than the 16-byte header.
        assertFalse(OtaUpdater.checkHeader(new byte[8]));
    }

    @Test
    public void writesTheImageInPacketsAsTheScooterAnswers() {
        Answers answers = new Answers();
        EventBus.getDefault().register(answers);
        try {
            start();
            // The worker runs on the test thread, so the transfer is over when run returns.
            new OtaUpdater.Worker().run();
        } finally {
            EventBus.getDefault().unregister(answers);
        }
        // The header, then the whole image in packets of four bytes.
        assertEquals(1 + 64, answers.count);
        byte[] written = scooter.image.toByteArray();
        // The header bytes arrive twice: once alone, then as the first 16 bytes of the image
        // itself.
        assertArrayEquals(Arrays.copyOf(image, 16), Arrays.copyOf(written, 16));
        assertArrayEquals(image, Arrays.copyOfRange(written, 16, written.length));
        assertTrue(TransferState.DONE);
        assertFalse(TransferState.READY);
        assertTrue(OtaUpdater.finished);
        assertEquals(4, OtaUpdater.step);
    }

    @Test
    public void endsWhenTheLinkIsLost() {
        start();
        // The link drops before the first packet, so only the header reaches the scooter.
        service.disconnect(scooter.address);
        new OtaUpdater.Worker().run();
        assertTrue(OtaUpdater.aborted);
        assertFalse(TransferState.READY);
        assertFalse(TransferState.DONE);
        assertEquals(16, scooter.image.size());
    }

    /** Sets the transfer up and writes the header, as the start click does. */
    private void start() {
        assertTrue(OtaUpdater.checkHeader(Arrays.copyOf(image, 16)));
        OtaUpdater.firmware = image;
        OtaUpdater.bleService = service;
        OtaUpdater.bleId = scooter.address;
        OtaUpdater.lock = new ReentrantLock();
        OtaUpdater.offset = 0;
        OtaUpdater.packetIndex = 0;
        // 256 / 4 gives 64 packets of four bytes.
        OtaUpdater.packetCount = image.length / 4;
        OtaUpdater.aborted = false;
        OtaUpdater.finished = false;
        // As the start click leaves it: the header written below still awaits its answer.
        OtaUpdater.awaitingResponse = true;
        OtaUpdater.step = 2;
        service.write(scooter.address, Arrays.copyOf(image, 16));
        OtaUpdater.active = true;
    }

    /** Passes each answer of the scooter on to the transfer, as the update screen does. */
    public static final class Answers {
        int count;

        @Subscribe
        public void onAnswer(WriteResultEvent event) {
            count++;
            // The event's flag becomes the result code onBlockResult takes, 1 or 0.
            TransferState.onBlockResult(event.enabled ? 1 : 0);
        }
    }
}
