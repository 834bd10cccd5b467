/*
 * Checks hostname verification against one certificate that holds DNS, wildcard and IP subject
 * alternative names. The certificate is loaded once from a test resource. Some tests pass it
 * through a fake SSLSession and others hand it to verify directly. Each expected result follows
 * from the SAN list in the class comment.
 */
package okhttp3.internal.tls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.junit.BeforeClass;
import org.junit.Test;

/** The certificate's SANs: DNS www.example.test, *.wild.test, 192.168.0.7; IP 10.0.0.1. */
public class HostnameVerifierTest {

    /**
     * Shared by every test; load fills it once before any test runs.
     */
    private static X509Certificate cert;

    @BeforeClass
    public static void load() throws Exception {
        try (InputStream in = HostnameVerifierTest.class.getResourceAsStream("san-cert.pem")) {
            cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
    }

    /** A session whose peer certificates are the given ones, or unverified when there are none. */
    private static SSLSession session(Certificate... peer) {
        return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(), new Class<?>[] {SSLSession.class},
                (proxy, method, args) -> {
                    // Any other session call throws, so a test fails if the verifier reads more of
                    // the session than its peer certificates.
                    if (!method.getName().equals("getPeerCertificates")) throw new UnsupportedOperationException();
                    // With no certificates, the proxy acts like a session whose peer was never
                    // authenticated.
                    if (peer.length == 0) throw new SSLPeerUnverifiedException("no peer");
                    return peer;
                });
    }

    @Test
    public void sessionHostMatchingASanIsAccepted() {
        assertTrue(OkHostnameVerifier.INSTANCE.verify("www.example.test", session(cert)));
        assertTrue(OkHostnameVerifier.INSTANCE.verify("WWW.Example.test.", session(cert)));
        assertTrue(OkHostnameVerifier.INSTANCE.verify("img.wild.test", session(cert)));
        assertTrue(OkHostnameVerifier.INSTANCE.verify("10.0.0.1", session(cert)));
        assertFalse(OkHostnameVerifier.INSTANCE.verify("other.example.test", session(cert)));
    }

    @Test
    public void wildcardCoversExactlyOneLabel() {
        // *.wild.test covers img.wild.test but neither a name two labels deeper nor the bare
        // parent.
        assertFalse(OkHostnameVerifier.INSTANCE.verify("a.b.wild.test", cert));
        assertFalse(OkHostnameVerifier.INSTANCE.verify("wild.test", cert));
    }

    @Test
    public void ipHostIsCheckedOnlyAgainstIpEntries() {
        assertFalse(OkHostnameVerifier.INSTANCE.verify("192.168.0.7", cert));
    }

    @Test
    public void unauthenticatedSessionIsRefused() {
        assertFalse(OkHostnameVerifier.INSTANCE.verify("www.example.test", session()));
    }

    @Test
    public void allNamesListIpEntriesFirst() {
        // Expected order: the IP entry first, then the DNS entries in their listed order.
        assertEquals(Arrays.asList("10.0.0.1", "www.example.test", "*.wild.test", "192.168.0.7"), OkHostnameVerifier.allSubjectAltNames(cert));
    }
}
