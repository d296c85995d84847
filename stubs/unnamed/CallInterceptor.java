// Stands in for gRPC's ClientInterceptor (io.grpc.ClientInterceptor) in the no-argument form InterceptingChannel calls.
package unnamed;

import io.grpc.ClientCall;

public interface CallInterceptor {
    <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall();
}
