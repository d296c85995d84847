// Stands in for the Play measurement service client: the bound service, its log and the count of requests sent.
package unnamed;

public class ServiceClient {
    public RemoteService service;
    public final ServiceLog log = new ServiceLog();
    public int requestsSent;

    public ServiceLog getLogger() {
        return log;
    }

    public void send(RemoteService service, UserProperty property, RequestMetadata metadata) {
        service.setUserProperty(property, metadata);
    }

    public void onRequestSent() {
        requestsSent++;
    }
}
