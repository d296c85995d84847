package unnamed;

import java.io.ByteArrayOutputStream;

/** A {@link ByteArrayOutputStream} that allows access to the internal buffer. */
public final class ExposedByteArrayStream extends ByteArrayOutputStream {

  public ExposedByteArrayStream(int size) {
    super(size);
  }

  /** The internal buffer used by this stream. */
  public final byte[] getBuffer() {
    // Returns the live array without copying; it may be longer than the bytes written, so only the
    // first size() bytes hold data.
    return this.buf;
  }
}
