package d.a.a.a.a.e;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

/** Stand-in for the crash reporter's key store of trusted certificates, loaded from a stream. */
public final class g_2 {

    private final KeyStore keyStore;

    public g_2(InputStream stream, String password) {
        try (InputStream in = stream) {
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(in, password == null ? null : password.toCharArray());
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Cannot load the key store", e);
        }
    }

    /** True when the certificate is in the store or signed by a certificate in it. */
    boolean a(X509Certificate certificate) throws GeneralSecurityException {
        if (keyStore.getCertificateAlias(certificate) != null) {
            return true;
        }
        for (Enumeration<String> aliases = keyStore.aliases(); aliases.hasMoreElements(); ) {
            Certificate trusted = keyStore.getCertificate(aliases.nextElement());
            if (trusted instanceof X509Certificate
                    && ((X509Certificate) trusted).getSubjectX500Principal().equals(certificate.getIssuerX500Principal())) {
                try {
                    certificate.verify(trusted.getPublicKey());
                    return true;
                } catch (GeneralSecurityException e) {
                    // same name, other key: keep looking
                }
            }
        }
        return false;
    }
}
