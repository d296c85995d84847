package unnamed;

import android.util.Log;

import com.veltania.scooters.services.BluetoothLeService;

import java.util.Arrays;

/**
 * Sends the bundled firmware image to a scooter over BLE. The start click checks the header, sets
 * the fields below and writes the header; the worker then writes the image in packets of four
 * bytes to the image block characteristic, each once the scooter answered the write before.
 */
public final class OtaUpdater extends TransferState {
    public static final int PACKET_SIZE = 4;
    /** The version code of the checked header; 0 when the last header failed the check. */
    public static int firmwareType;
    public static BluetoothLeService bleService;
    public static String bleId = "";
    /** The whole image, header first. */
    public static byte[] firmware = new byte[0];
    public static long packetCount;
    /** The next packet to write. */
    public static long packetIndex;
    /** 2 while the header waits for its answer, 3 while packets go out, 4 when all went out. */
    public static int step;
    /** The transfer ended without the whole image: the link was lost. */
    public static volatile boolean aborted;
    /** The worker has ended. */
    public static volatile boolean finished;

    /**
     * Takes a header that names a version and an image longer than the header; a new transfer
     * starts from it.
     */
    public static boolean checkHeader(byte[] headerBytes) {
        if (!FirmwareUtils.INSTANCE.isValidHeader(headerBytes)) {
            firmwareType = 0;
            return false;
        }
        header = Arrays.copyOf(headerBytes, FirmwareUtils.HEADER_SIZE);
        length = (headerBytes[6] & 0xFF) | (headerBytes[7] & 0xFF) << 8;
        firmwareType = (int) FirmwareUtils.INSTANCE.versionCode(headerBytes[5], headerBytes[4]);
        name = FirmwareUtils.INSTANCE.versionName(headerBytes[5], headerBytes[4]);
        blockIndex = 0;
        retries = 0;
        DONE = false;
        READY = true;
        return true;
    }

    /** Writes and marks the answer as due. Called under the lock. */
    static void send(byte[] bytes) {
        buffer = bytes;
        timestamp = System.currentTimeMillis();
        awaitingResponse = true;
        if (bleService != null) {
            bleService.write(bleId, bytes);
        }
    }

    public static final class Worker implements Runnable {
        @Override
        public void run() {
            // The start click wrote the header just before.
            buffer = Arrays.copyOf(firmware, FirmwareUtils.HEADER_SIZE);
            source = bleService != null ? bleService.connections.get(bleId) : null;
            try {
                while (active && !transfer()) {
                    waiting = awaitingResponse;
                    Thread.sleep(5);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                waiting = false;
                finished = true;
            }
        }

        /** One turn of the transfer; true once it ended. */
        private boolean transfer() {
            lock.lock();
            try {
                if (source == null || source.connectionState != 2) {
                    Log.e("FW_UPDATE", "link lost at packet " + packetIndex);
                    aborted = true;
                    READY = false;
                    return true;
                }
                // The screen counts packetCount answers, the header's included, as the whole
                // image: the answer to the last packet is not waited for.
                boolean answered = !awaitingResponse || blockIndex >= packetCount;
                if (answered && retries > 0) {
                    send(buffer);
                } else if (answered && packetIndex < packetCount) {
                    step = 3;
                    send(Arrays.copyOfRange(firmware, (int) offset, (int) offset + PACKET_SIZE));
                    offset += PACKET_SIZE;
                    packetIndex++;
                } else if (packetIndex >= packetCount && blockIndex >= packetCount) {
                    step = 4;
                    DONE = true;
                    READY = false;
                    active = false;
                    return true;
                }
                return false;
            } finally {
                lock.unlock();
            }
        }
    }
}
