/*
 * Pairs a reset call with a settable supplier that yields an InputStream on each next call.
 */
package unnamed;

import java.io.InputStream;

public interface InputStreamProvider {
    public interface StreamSupplier {
        InputStream next();
    }

    void reset();

    void setCallback(StreamSupplier streamSupplier);
}
