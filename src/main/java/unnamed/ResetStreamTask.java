/*
 * Named task that sends a reset with code 9 for the given stream and then removes that stream's
 * entry from the connection's pending push requests. An IOException while writing is swallowed,
 * and in that case the pending entry is not removed. It always returns -1.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import okhttp3.internal.http2.PushObserver;
import kotlin.jvm.internal.Intrinsics;

public final class ResetStreamTask extends NamedRunnable {
   public final StreamConnection connection;
   public final int streamId;
   public final List requestHeaders;

   public ResetStreamTask(String name, StreamConnection connection, int streamId, List requestHeaders) {
      super(name, true);
      this.connection = connection;
      this.streamId = streamId;
      this.requestHeaders = requestHeaders;
   }

   @Override
   public final long execute() {
      PushObserver wrapper = this.connection.observer;
      List requestHeaders = this.requestHeaders;
      // Checks only that the observer and the headers are non-null; neither is used beyond that.
      wrapper.getClass();
      Intrinsics.checkNotNullParameter(requestHeaders, "requestHeaders");

      try {
         this.connection.writer.resetStream(this.streamId, 9);
         synchronized (this.connection) {
            // Removal is done under the connection's monitor, which guards the pending request
            // map.
            this.connection.pendingPushRequests.remove(this.streamId);
         }
      } catch (IOException ignored) {
      }

      return -1L;
   }
}
