/*
 * Decides whether a TLS peer certificate is valid for a given host name or IP address.
 * verify(host, session) takes the first peer certificate and passes it to verify(host,
 * certificate). That method reads the subject alternative names of the matching type through
 * getSubjectAltNames and returns true on the first match. IP-style hosts are matched exactly
 * without regard to case. Other hosts are lowercased and compared with DNS names after both gain a
 * trailing dot, with a single leading wildcard label allowed. Any failure to read names yields an
 * empty list and so a false result.
 */
package okhttp3.internal.tls;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;

public final class OkHostnameVerifier implements HostnameVerifier {

    /**
     * A single shared instance. The class has no instance fields, so one object can serve every
     * caller.
     */
    public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();

    // All subject alternative names: IP addresses (type 7) followed by DNS names (type 2).
    public static List<String> allSubjectAltNames(X509Certificate x509Certificate) {
        List<String> ipAddresses = getSubjectAltNames(x509Certificate, 7);
        List<String> dnsNames = getSubjectAltNames(x509Certificate, 2);
        List<String> result = new ArrayList<>(ipAddresses.size() + dnsNames.size());
        result.addAll(ipAddresses);
        result.addAll(dnsNames);
        return result;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public boolean verify(String host, SSLSession session) {
        // getPeerCertificates throws SSLPeerUnverifiedException, a subclass of SSLException, when
        // the peer is unverified; that lands in the catch below and rejects the host. Only the
        // first certificate, the peer's own, is checked.
        try {
            return verify(host, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    /**
     * Only subject alternative names are read. The certificate's subject name is never consulted,
     * so a certificate with no matching entry fails.
     */
    public boolean verify(String host, X509Certificate x509Certificate) {
        // Strings matching Util.VERIFY_AS_IP_ADDRESS are compared literally and case-insensitively,
        // with no wildcard handling.
        if (Util.VERIFY_AS_IP_ADDRESS.matcher(host).matches()) {
            // IP address: compare against the IP address entries (type 7)
            Iterator<String> ipIterator = getSubjectAltNames(x509Certificate, 7).iterator();
            while (true) {
                if (!ipIterator.hasNext()) {
                    break;
                } else if (host.equalsIgnoreCase(ipIterator.next())) {
                    return true;
                }
            }
        } else {
            // Host name: compare against the DNS name entries (type 2), allowing a single leading wildcard label
            String lowerCase = host.toLowerCase(Locale.US);
            Iterator<String> dnsIterator = getSubjectAltNames(x509Certificate, 2).iterator();
            while (dnsIterator.hasNext()) {
                String next = dnsIterator.next();
                // Hosts or entries that are empty, start with a dot or end with two dots are
                // skipped rather than matched.
                if (lowerCase != null && lowerCase.length() != 0 && !lowerCase.startsWith(".") && !lowerCase.endsWith("..") && next != null && next.length() != 0 && !next.startsWith(".") && !next.endsWith("..")) {
                    // Both sides gain a trailing dot so absolute and relative forms compare equal:
                    // host Example.COM becomes example.com., and so does entry example.com. The
                    // host keeps its added dot for later entries, and this check stops a second
                    // dot being added.
                    if (!lowerCase.endsWith(".")) {
                        lowerCase = lowerCase + '.';
                    }
                    if (!next.endsWith(".")) {
                        next = next + '.';
                    }
                    String pattern = next.toLowerCase(Locale.US);
                    if (!pattern.contains("*")) {
                        if (lowerCase.equals(pattern)) {
                            return true;
                        }
                    } else if (pattern.startsWith("*.") && pattern.indexOf('*', 1) == -1 && lowerCase.length() >= pattern.length() && !"*.".equals(pattern)) {
                        String substring = pattern.substring(1);
                        if (lowerCase.endsWith(substring)) {
                            int length = lowerCase.length() - substring.length();
                            // the wildcard must not span more than one label
                            if (length <= 0 || lowerCase.lastIndexOf('.', length - 1) == -1) {
                                return true;
                            }
                        } else {
                            continue;
                        }
                    }
                }
            }
        }
        // Reached when no entry matched, including when the certificate has no entries of the
        // needed type.
        return false;
    }

    /**
     * Each entry is a list whose first element is the Integer name type and whose second is the
     * value. Entries with fewer than two elements, another type, or a null type or value are
     * skipped. A certificate without the extension gives null and so an empty list. A parse
     * failure also gives an empty list, which makes verify return false.
     */
    public static List<String> getSubjectAltNames(X509Certificate x509Certificate, int type) {
        List<String> result = new ArrayList<>();
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> list : subjectAlternativeNames) {
                if (list != null && list.size() >= 2) {
                    Integer num = (Integer) list.get(0);
                    if (num != null && num.intValue() == type) {
                        String name = (String) list.get(1);
                        if (name != null) {
                            result.add(name);
                        }
                    }
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }
}
