package c.b.a.d.d.a;

import c.b.a.d.b.a.b_2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the image library's mark-supporting buffered stream; its buffer comes from and goes back to the pool. */
public final class t extends BufferedInputStream {

    private final b_2 arrayPool;

    public t(InputStream in, b_2 arrayPool) {
        super(in, 1);
        this.arrayPool = arrayPool;
        buf = arrayPool.a(65536);
    }

    @Override
    public void close() throws IOException {
        byte[] buffer = buf;
        super.close();
        if (buffer != null) {
            arrayPool.a(buffer);
        }
    }
}
