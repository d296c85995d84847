package unnamed;

/**
 * Image length and checksum of the firmware image, as the start click reads them from the header.
 */
public final class FirmwareHeader {
    public long imageLength;
    /**
     * Four checksum bytes, header bytes 8 to 11.
     */
    public final byte[] checksum = new byte[4];
}
