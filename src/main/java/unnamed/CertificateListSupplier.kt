/*
 * Returns the certificates as X509Certificate, cleaned for the hostname by the owner's provider
 * when one is set.
 */
package unnamed

import java.security.cert.Certificate
import java.security.cert.X509Certificate

class CertificateListSupplier(
    private val owner: HandshakeOwner,
    private val certificates: List<Certificate>,
    private val hostname: String
) : () -> List<X509Certificate> {
    override fun invoke(): List<X509Certificate> {
        val cleaned = (owner.provider?.clean(certificates, hostname) ?: certificates)

        return cleaned.map {
            // A non-X509 entry throws ClassCastException.
            it as X509Certificate
        }
    }
}
