// Stands in for the response of a Play services AIDL callback (unidentified).
package unnamed;

public final class Response {
}
