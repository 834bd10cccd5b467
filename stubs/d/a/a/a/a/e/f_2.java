package d.a.a.a.a.e;

import com.crashlytics.android.core.CrashlyticsPinningInfoProvider;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.net.ssl.X509TrustManager;

/**
 * Stand-in for the crash reporter's pinning trust manager: a server chain must be signed link by
 * link, be anchored in the key store, and hold a certificate whose public key is pinned. A pin is
 * the hex SHA-1 of a certificate's encoded public key (SubjectPublicKeyInfo).
 */
public final class f_2 implements X509TrustManager {

    private final g_2 keyStore;
    private final Set<String> pins = new HashSet<>();

    public f_2(g_2 keyStore, CrashlyticsPinningInfoProvider provider) {
        this.keyStore = keyStore;
        for (String pin : provider.getPins()) {
            pins.add(pin.toLowerCase(Locale.US));
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("Client certificates are not supported");
    }

    /**
     * Unlike the crash reporter's own trust manager, this stub remembers no accepted chain, so
     * every call checks it again, and it takes the chain in the order given, checking each link
     * itself rather than through trust managers built from the key store.
     */
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain == null || chain.length == 0) {
            throw new CertificateException("Empty server chain");
        }
        boolean pinned = false;
        try {
            for (int i = 0; i < chain.length; i++) {
                chain[i].checkValidity();
                if (i + 1 < chain.length) {
                    chain[i].verify(chain[i + 1].getPublicKey());
                }
                pinned |= pins.contains(hex(MessageDigest.getInstance("SHA-1").digest(chain[i].getPublicKey().getEncoded())));
            }
            if (!keyStore.a(chain[chain.length - 1])) {
                throw new CertificateException("Server chain is not anchored in the key store");
            }
        } catch (CertificateException e) {
            throw e;
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        if (!pinned) {
            throw new CertificateException("No pinned key in the server chain");
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format(Locale.US, "%02x", b));
        }
        return builder.toString();
    }
}
