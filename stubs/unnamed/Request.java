// Stands in for the request of a Play services AIDL callback (unidentified).
package unnamed;

public final class Request {
}
