// Stands in for OkHttp's ResponseBody (okhttp3.ResponseBody) under the member names PatternEntry overrides (getTimestamp = contentLength, parse = contentType, getSource = source).
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public abstract class ContentBody extends ResponseBody {
    public abstract long getTimestamp();

    public abstract MediaType parse();

    public abstract BufferedSource getSource();

    @Override
    public final long contentLength() {
        return getTimestamp();
    }

    @Override
    public final MediaType contentType() {
        return parse();
    }

    @Override
    public final BufferedSource source() {
        return getSource();
    }
}
