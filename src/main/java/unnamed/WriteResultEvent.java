package unnamed;

/**
 * Posted on the event bus when a write to a scooter characteristic completes: the device address,
 * the characteristic UUID and whether the write succeeded.
 */
public final class WriteResultEvent {
    public final String address;
    public final String uuid;
    public final boolean enabled;

    /**
     * All fields are final, so an event cannot change after it is posted.
     */
    public WriteResultEvent(String address, String uuid, boolean enabled) {
        this.address = address;
        this.uuid = uuid;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        // For example "WriteResultEvent(address=AA:BB:CC:DD:EE:FF, uuid=fff1, enabled=true)".
        return "WriteResultEvent(address=" + address + ", uuid=" + uuid + ", enabled=" + enabled + ")";
    }
}
