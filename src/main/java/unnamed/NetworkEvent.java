package unnamed;

/**
 * What the phone's default network just did, as ScootersNetworkCallback hands it to the pairing
 * screen.
 */
public enum NetworkEvent {
    AVAILABLE,
    CAPABILITIES_CHANGED,
    LOSING,
    LOST,
    UNAVAILABLE
}
