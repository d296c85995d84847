package unnamed;

import io.grpc.Attributes;
import io.grpc.SecurityLevel;

/** Standard attributes specific to gRPC. */
public final class GrpcAttributes {
  /** An attribute key for the security level. */
  public static final Attributes.Key<SecurityLevel> SECURITY_LEVEL_KEY =
      Attributes.Key.create("io.grpc.internal.GrpcAttributes.securityLevel");

  /** An attribute key for the client-side EAG attributes. */
  public static final Attributes.Key<Attributes> CLIENT_EAG_ATTRS_KEY =
      Attributes.Key.create("io.grpc.internal.GrpcAttributes.clientEagAttrs");
}
