/*
 * Wraps a content-type string, a long timestamp and a buffered source as a ContentBody, and parses
 * the string into an OkHttp MediaType when asked.
 */
package unnamed;

import okhttp3.MediaType;
import okio.BufferedSource;

public final class PatternEntry extends ContentBody {
    public final String key;
    public final long timestamp;
    public final BufferedSource source;

    public PatternEntry(String key, long timestamp, BufferedSource source) {
        this.key = key;
        this.timestamp = timestamp;
        this.source = source;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final MediaType parse() {
        // A null key and a string that MediaType rejects both give null instead of an exception,
        // and parsing runs again on every call.
        MediaType mediaType = null;
        if (key != null) {
            try {
                mediaType = MediaType.Companion.parse(key);
            } catch (IllegalArgumentException e) {
                // Not a valid media type: return null.
            }
        }
        return mediaType;
    }

    @Override
    public final BufferedSource getSource() {
        return source;
    }
}
