package okhttp3.internal;

import java.util.regex.Pattern;

/**
 * Stand-in for the network library's utility class: only the pattern the hostname verifier uses to
 * tell an IP literal (v4 or v6, RFC 3986 forms) from a host name. Use it with matches().
 */
public final class Util {

    public static final Pattern VERIFY_AS_IP_ADDRESS;

    static {
        String octet = "(?:25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)";
        String v4 = "(?:" + octet + "\\.){3}" + octet;
        String h16 = "[0-9a-fA-F]{1,4}";
        // The last 32 bits: two groups or a dotted IPv4 address.
        String ls32 = "(?:" + h16 + ":" + h16 + "|" + v4 + ")";
        StringBuilder v6 = new StringBuilder("(?:" + h16 + ":){6}" + ls32);
        // "::" after up to i groups, followed by exactly 7 - i groups.
        for (int i = 0; i <= 7; i++) {
            int after = 7 - i;
            v6.append('|');
            if (i > 0) {
                v6.append("(?:(?:").append(h16).append(":){0,").append(i - 1).append('}').append(h16).append(")?");
            }
            v6.append("::");
            if (after >= 2) {
                v6.append("(?:").append(h16).append(":){").append(after - 2).append('}').append(ls32);
            } else if (after == 1) {
                v6.append(h16);
            }
        }
        VERIFY_AS_IP_ADDRESS = Pattern.compile(v4 + "|" + v6);
    }

    private Util() {
    }
}
