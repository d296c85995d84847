package unnamed;

/**
 * Progress of a firmware transfer on the update screen: the start click sets the packet count and
 * clears the rest; every answer of the scooter counts one packet and 16 bytes.
 */
public class OtaProgress {
    public long packetIndex;
    public long offset;
    public long packetCount;
}
