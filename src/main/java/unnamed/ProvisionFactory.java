/*
 * Provider that picks what to supply from switchId. When switchId is 0, it returns the delegate's
 * SharedService. Any other value casts the delegate to ContextProvider and wraps that module's
 * context in a new ContextService on every call. Both branches throw NullPointerException instead
 * of returning null.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ProvisionFactory implements Provider {

    public final Provider delegate;
    public final int switchId;

    public ProvisionFactory(Provider delegate, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        int switchId = this.switchId;
        Provider delegate = this.delegate;
        switch (switchId) {
            case 0:
                {
                    // The cast throws ClassCastException if the delegate supplies something other
                    // than a SharedService.
                    SharedService service = (SharedService) delegate.get();
                    if (service == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return service;
                }
            default:
                {
                    // For a non-zero switchId, the delegate must be a ContextProvider, or this
                    // cast throws ClassCastException.
                    Context context = ((ContextProvider) delegate).module.context;
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return new ContextService(context);
                }
        }
    }
}
