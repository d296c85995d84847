// Stands in for the request a gRPC name or config resolver is given (unidentified).
package unnamed;

public final class ResolveRequest {
}
