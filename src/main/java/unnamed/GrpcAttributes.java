package unnamed;

/** Standard attributes specific to gRPC. */
public final class GrpcAttributes {
  /** An attribute key for the security level. */
  public static final TransportAttributes.Key<SecurityLevel> SECURITY_LEVEL_KEY =
      new TransportAttributes.Key<>("io.grpc.internal.GrpcAttributes.securityLevel");

  /** An attribute key for the client-side EAG attributes. */
  public static final TransportAttributes.Key<TransportAttributes> CLIENT_EAG_ATTRS_KEY =
      new TransportAttributes.Key<>("io.grpc.internal.GrpcAttributes.clientEagAttrs");
}
