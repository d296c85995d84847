/*
 * Sink contract for writing sources, streams and single bytes, with flush and close.
 */
package unnamed;

import java.io.InputStream;

public interface WritableSink {
    void write(WriteSource source);

    boolean isReady();

    void readFrom(InputStream inputStream);

    void close();

    void flush();

    void writeByte(int i);
}
