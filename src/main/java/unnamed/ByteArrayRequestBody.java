/*
 * Wraps a slice of a byte array as an OkHttp request body. The constructor stores the media type,
 * array, length and offset, and writeTo copies exactly that slice into the sink, so the reported
 * length matches the bytes sent.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class ByteArrayRequestBody extends RequestBody {

    public final MediaType contentType;

    public final int contentLength;

    public final byte[] content;

    public final int offset;

    @Override
    public final long contentLength() {
        return (long) contentLength;
    }

    @Override
    public final MediaType contentType() {
        return contentType;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // Writes contentLength bytes from offset onward; the array is held by reference, so
        // changes to it before writing are sent too.
        sink.write(this.content, this.offset, this.contentLength);
    }

    public ByteArrayRequestBody(MediaType contentType, byte[] content, int contentLength, int offset) {
        super();
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.content = content;
        this.offset = offset;
    }
}
