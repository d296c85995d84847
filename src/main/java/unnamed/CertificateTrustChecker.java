/*
 * Declares one hook that takes an X.509 certificate and returns a certificate.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateTrustChecker {

    X509Certificate trustCertificate(X509Certificate cert);
}
