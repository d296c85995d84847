// Stands in for OkHttp's Protocol (okhttp3.Protocol) under its R8 name zK; a is the protocol's name as sent in ALPN.
package unnamed;

import okhttp3.Protocol;

public enum zK {
    HTTP_1_0, HTTP_1_1, SPDY_3, HTTP_2, H2_PRIOR_KNOWLEDGE, QUIC;

    public final String a;

    zK() {
        this.a = Protocol.valueOf(name()).toString();
    }
}
