// Stands in for OkHttp's CertificatePinner as its handshake lambda reads it: provider is the certificate chain cleaner, if any.
package unnamed;

import okhttp3.internal.tls.CertificateChainCleaner;

public final class HandshakeOwner {
    private final CertificateChainCleaner provider;

    public HandshakeOwner(CertificateChainCleaner provider) {
        this.provider = provider;
    }

    public CertificateChainCleaner getProvider() {
        return provider;
    }
}
