// Stands in for the Play measurement service interface.
package unnamed;

public interface RemoteService {
    void setUserProperty(UserProperty property, RequestMetadata metadata);
}
