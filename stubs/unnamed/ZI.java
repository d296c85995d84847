// Stands in for OkHttp's Platform (okhttp3.internal.platform.Platform) under its R8 name ZI: d and f are its configureTlsExtensions and getSelectedProtocol.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

public class ZI extends Platform {
    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
        List<zK> list = new ArrayList<>();
        for (Protocol protocol : protocols) {
            list.add(zK.valueOf(protocol.name()));
        }
        d(sslSocket, hostname, list);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        return f(sslSocket);
    }

    /** Sets the protocols to offer during the handshake; the plain platform offers none. */
    public void d(SSLSocket sslSocket, String hostname, List<zK> protocols) {
    }

    /** The protocol the handshake settled on, or null. */
    public String f(SSLSocket sslSocket) {
        return null;
    }
}
