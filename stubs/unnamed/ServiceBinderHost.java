// Stands in for Firebase Messaging's binder host: the service that bound intents are handed to.
package unnamed;

public final class ServiceBinderHost implements IntentBinder.BindHandler {
    public final IntentHandlingService service;

    public ServiceBinderHost(IntentHandlingService service) {
        this.service = service;
    }
}
