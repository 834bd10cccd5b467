package c.d.a.b.m;

/** Stand-in for the media library's parsable byte array: data with a read position. */
public final class s {

    public byte[] a;
    /** The read position. */
    public int b_4;
    private final int limit;

    public s(int size) {
        a = new byte[size];
        limit = size;
    }

    /** Bytes left to read. */
    public int a() {
        return limit - b_4;
    }

    /** Reads a big-endian int. */
    public int b() {
        return k() << 24 | k() << 16 | k() << 8 | k();
    }

    public void e(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        b_4 = position;
    }

    /** Reads a little-endian unsigned 32-bit int. */
    public int f() {
        return k() | k() << 8 | k() << 16 | k() << 24;
    }

    /** Reads a little-endian unsigned 16-bit int. */
    public int g() {
        return k() | k() << 8;
    }

    /** Reads an unsigned byte. */
    public int k() {
        return a[b_4++] & 0xff;
    }
}
