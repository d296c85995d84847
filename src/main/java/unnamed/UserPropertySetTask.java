/*
 * Task that sends a user property, or a null property to clear it, with request metadata through
 * its owner's remote service. It then tells the owner a request went out. With no service bound it
 * logs an error and drops the data, with no retry.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserPropertySetTask implements Runnable {
    public final RequestMetadata value;
    /**
     * True means clear: the stored property is ignored and null is sent.
     */
    public final boolean field;
    public final UserProperty property;
    public final ServiceClient owner;

    public UserPropertySetTask(ServiceClient owner, RequestMetadata event, boolean clear, UserProperty property) {
        this.value = event;
        this.field = clear;
        this.property = property;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ServiceClient owner = this.owner;
        RemoteService service = owner.service;
        if (service == null) {
            owner.getLogger().error.log("Discarding data. Failed to set user property");
            return;
        }

        RequestMetadata metadata = this.value;
        // Metadata must be non-null by the time the task runs, or it throws before anything is
        // sent.
        Intrinsics.checkNotNull(metadata);
        // A cleared property is sent as null.
        UserProperty property = this.field ? null : this.property;
        owner.send(service, property, metadata);
        // Called only after send returns, so a throwing send skips it.
        owner.onRequestSent();
    }
}
