package c.d.e.b.b;

/** Stand-in for the barcode library's byte matrix: cells a[row][column], width b, height c. */
public final class b_2 {

    public final byte[][] a;
    public final int b;
    public final int c;

    public b_2(int width, int height) {
        a = new byte[height][width];
        b = width;
        c = height;
    }
}
