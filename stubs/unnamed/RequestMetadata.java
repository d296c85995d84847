// Stands in for Play measurement's request metadata: the app the request is for.
package unnamed;

public final class RequestMetadata {
    public final String appId;

    public RequestMetadata(String appId) {
        this.appId = appId;
    }
}
