package unnamed;

/**
 * One frame of a transfer and its offset in the image.
 */
public final class TransferBuffer {
    /**
     * The frame's bytes. The field stays null until it is set.
     */
    public byte[] data;
    public long offset;
}
