// Stands in for Firebase cloud messaging's bundle forwarder: passes a message's extras to its receiver.
package unnamed;

public class BundleForwarder {
    public final BundleReceiver receiver;

    public BundleForwarder(BundleReceiver receiver) {
        this.receiver = receiver;
    }
}
