// Stands in for Firebase encoders' ObjectEncoder: writes a value to a stream.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamEncoder {
    void encode(Object value, OutputStream stream) throws IOException;
}
