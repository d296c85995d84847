// Stands in for OkHttp's Http2Connection (okhttp3.internal.http2.Http2Connection; these members are private there): the push observer, the frame writer and the pushed streams still pending.
package unnamed;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Writer;
import okhttp3.internal.http2.PushObserver;

public final class StreamConnection {
    public final PushObserver observer;
    public final Writer writer;
    public final Set<Integer> pendingPushRequests = new LinkedHashSet<>();

    public StreamConnection(PushObserver observer, Http2Writer writer) {
        this.observer = observer;
        this.writer = new Writer(writer);
    }

    public static final class Writer {
        private final Http2Writer writer;

        Writer(Http2Writer writer) {
            this.writer = writer;
        }

        /** Resets the stream with the HTTP/2 error code given by number. */
        public void resetStream(int streamId, int errorCode) throws IOException {
            writer.rstStream(streamId, ErrorCode.Companion.fromHttp2(errorCode));
        }
    }
}
