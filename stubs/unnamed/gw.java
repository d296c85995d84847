// Stands in for Lottie's JSON parse exception (R8 name gw).
package unnamed;

import java.io.IOException;

public final class gw extends IOException {
    public gw(Throwable cause) {
        super(cause);
    }
}
