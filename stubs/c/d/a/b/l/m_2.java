package c.d.a.b.l;

import android.os.Handler;

import c.d.a.b.m.f_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the media library's default bandwidth meter and its start-up tables: a country maps
 * to four group indices (Wi-Fi, 2G, 3G, 4G), each group to an initial bitrate, fastest first.
 * Countries not listed use group 2.
 */
public final class m_2 implements d_2 {

    public static final Map<String, int[]> a = new HashMap<>();
    public static final long[] b_4 = {6_000_000L, 3_500_000L, 2_000_000L, 1_000_000L, 500_000L};
    public static final long[] c = {160_000L, 130_000L, 110_000L, 100_000L, 90_000L};
    public static final long[] d = {2_000_000L, 1_300_000L, 1_000_000L, 700_000L, 400_000L};
    public static final long[] e = {7_000_000L, 4_500_000L, 2_500_000L, 1_500_000L, 800_000L};

    static {
        a.put("DE", new int[] {0, 1, 0, 0});
        a.put("JP", new int[] {0, 3, 0, 0});
        a.put("US", new int[] {1, 1, 1, 1});
        a.put("IN", new int[] {3, 3, 3, 3});
    }

    private final long bitrateEstimate;

    /** The clock, sample weight and event handler serve transfer sampling, which nothing reports yet. */
    public m_2(long initialBitrate, int maxWeight, f_2 clock, Handler eventHandler) {
        this.bitrateEstimate = initialBitrate;
    }

    @Override
    public long a() {
        return bitrateEstimate;
    }
}
