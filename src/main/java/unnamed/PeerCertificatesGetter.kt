/*
 * Returns the X.509 certificates the peer presented in the connection's TLS handshake.
 */
package unnamed

import java.security.cert.X509Certificate
import okhttp3.internal.connection.RealConnection

class PeerCertificatesGetter(
    val session: RealConnection
) : () -> List<X509Certificate> {

    /**
     * Throws if there is no handshake.
     */
    override fun invoke(): List<X509Certificate> = session.handshake()!!
        .peerCertificates
        .map { it as X509Certificate }
}
