package c.d.a.b.e.h;

import c.d.a.b.e.d_2;
import c.d.a.b.m.s;

import java.io.IOException;

/** Stand-in for the media library's WAV chunk header: a tag and a little-endian size. */
public final class c_2 {

    public final int a;
    public final long b;

    private c_2(int id, long size) {
        a = id;
        b = size;
    }

    /** Peeks the next chunk header through scratch. */
    public static c_2 a(d_2 input, s scratch) throws IOException {
        input.a(scratch.a, 0, 8, false);
        scratch.e(0);
        int id = scratch.b();
        return new c_2(id, scratch.f() & 0xffffffffL);
    }
}
