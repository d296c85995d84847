package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The firmware transfer to one scooter, as the update screen sees it: the screen passes on the
 * scooter's answers and resets it when it leaves. The start click and the worker reach the same
 * state through OtaUpdater. The main thread and the worker both write it: the flags are volatile
 * and the answers are counted under the lock.
 */
public class TransferState {
    /** The worker runs while this is set. */
    public static volatile boolean active;
    /** The image header passed the check; the scooter's answers count as block results. */
    public static volatile boolean READY;
    /** Every packet went out and the scooter answered as many writes as the image has packets. */
    public static volatile boolean DONE;
    /** The scooter's answer to the last write is due. */
    public static volatile boolean awaitingResponse;
    /** The worker is waiting for that answer. */
    public static volatile boolean waiting;
    /** The scooter's answers that took a write, the header's included. */
    public static int blockIndex;
    /** Writes the scooter refused in a row; the last one is sent again. */
    public static int retries;
    /** Byte offset of the next packet in the image. */
    public static long offset;
    /** Image length in bytes, from the header. */
    public static long length;
    /** The header of the image, and its version name. */
    public static byte[] header = new byte[0];
    public static String name = "";
    /** The last write and when it went out. */
    public static byte[] buffer = new byte[0];
    public static long timestamp;
    /** The scooter's GATT connection, whose loss ends the transfer. */
    public static BleDeviceConnection source;
    /**
     * One lock guards the answers: blockIndex and retries change only while it is held.
     */
    public static ReentrantLock lock = new ReentrantLock();

    /**
     * Takes the scooter's answer to the last write: 1 when it took the write, anything else when
     * it refused it.
     */
    public static void onBlockResult(int result) {
        // The lock is taken before try, so a lock() that fails never reaches unlock() in finally.
        lock.lock();
        try {
            // A taken write advances the count and resets the refusal streak. A refusal only
            // lengthens the streak, and the last write is sent again.
            if (result == 1) {
                blockIndex++;
                retries = 0;
            } else {
                retries++;
            }
            // Cleared for either answer, so a due answer counts as settled whether it was taken or
            // refused.
            awaitingResponse = false;
        } finally {
            lock.unlock();
        }
    }
}
