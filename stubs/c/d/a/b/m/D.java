package c.d.a.b.m;

import android.content.Context;
import android.media.AudioFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

/** Stand-in for the media library's utilities: SDK level, country, network type and PCM encodings. */
public final class D {

    public static final int a = Build.VERSION.SDK_INT;

    private D() {
    }

    /** Upper-case country code: the network's when known, else the default locale's. */
    public static String a(Context context) {
        if (context != null) {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null && telephony.getNetworkCountryIso() != null && !telephony.getNetworkCountryIso().isEmpty()) {
                return telephony.getNetworkCountryIso().toUpperCase(Locale.US);
            }
        }
        return Locale.getDefault().getCountry().toUpperCase(Locale.US);
    }

    /** Network type: 0 unknown (also without a context), 1 offline, 2 Wi-Fi, 7 Ethernet. */
    @SuppressWarnings("deprecation")
    public static int b(Context context) {
        if (context == null) {
            return 0;
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 1;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_ETHERNET:
                return 7;
            default:
                return 0;
        }
    }

    /** The platform PCM encoding for a sample size in bits, 0 when unsupported. */
    public static int b(int bitsPerSample) {
        switch (bitsPerSample) {
            case 8:
                return AudioFormat.ENCODING_PCM_8BIT;
            case 16:
                return AudioFormat.ENCODING_PCM_16BIT;
            case 24:
                return AudioFormat.ENCODING_PCM_24BIT_PACKED;
            case 32:
                return AudioFormat.ENCODING_PCM_32BIT;
            default:
                return 0;
        }
    }
}
