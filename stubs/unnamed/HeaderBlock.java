// Stands in for the HTTP/2 header list that a frame sink writes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.internal.http2.Header;

public final class HeaderBlock {
    public final List<Header> headers = new ArrayList<>();
}
