/*
 * Interface for writing ints, reading an InputStream, flushing, closing, and returning a codec for
 * given options.
 */
package unnamed;

import java.io.InputStream;

public interface StreamCodec {

    void write(int value);

    boolean isReady();

    void readFrom(InputStream input);

    void flush();

    void close();

    StreamCodec withOptions(CodecOptions options);
}
