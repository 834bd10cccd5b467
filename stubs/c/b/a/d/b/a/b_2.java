package c.b.a.d.b.a;

import java.util.ArrayDeque;

/** Stand-in for the image library's byte-array pool: hands out arrays and takes them back for reuse. */
public final class b_2 {

    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    /** An array of at least size bytes, reused when one was returned. */
    public synchronized byte[] a(int size) {
        for (byte[] array : free) {
            if (array.length >= size) {
                free.remove(array);
                return array;
            }
        }
        return new byte[size];
    }

    /** Returns an array to the pool. */
    public synchronized void a(byte[] array) {
        free.push(array);
    }
}
