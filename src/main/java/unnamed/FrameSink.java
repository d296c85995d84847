/*
 * Interface for writing headers, data from an okio Buffer, window updates and pings, plus flush
 * and close.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;

public interface FrameSink {
    void writeHeaders(HeaderBlock headers);

    void close();

    void windowUpdate(int i) throws IOException;

    void ping(int flags);

    void flush();

    void writeData(Buffer source) throws IOException;
}
