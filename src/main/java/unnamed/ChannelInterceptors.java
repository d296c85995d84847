/*
 * Provides a gRPC Channel wrapper whose newCall returns whatever its CallInterceptor produces. Its
 * authority is answered by the wrapped delegate channel. It also exposes an int constant set to 0
 * in the static initializer.
 */
package unnamed;

import com.google.common.base.Preconditions;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

public final class ChannelInterceptors {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
    new ClientCall<Object, Object>() {
        @Override
        public final void halfClose() {}

        @Override
        public final void cancel(String message, Throwable cause) {}

        @Override
        public final void request(int numMessages) {}

        @Override
        public final void sendMessage(Object message) {}

        @Override
        public final void start(ClientCall.Listener<Object> responseListener, Metadata headers) {}
      };
  }

  public static final class InterceptingChannel extends Channel {
    public final Channel delegate;
    public final CallInterceptor interceptor;

    /**
     * interceptor must be non-null, since checkNotNull throws NullPointerException naming it;
     * delegate is stored without a check.
     */
    public InterceptingChannel(Channel delegate, CallInterceptor interceptor) {
      this.delegate = delegate;
      Preconditions.checkNotNull(interceptor, "interceptor");
      this.interceptor = interceptor;
    }

    @Override
    public final <ReqT, RespT> ClientCall<ReqT, RespT> newCall(
            MethodDescriptor<ReqT, RespT> method, CallOptions callOptions) {
      // The method descriptor and call options are not passed on, so the interceptor alone decides
      // which call is returned.
      return interceptor.interceptCall();
    }

    @Override
    public final String authority() {
      return delegate.authority();
    }
  }
}
