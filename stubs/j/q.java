package j;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the I/O library's source over an InputStream. */
public final class q implements B {

    private final InputStream in;
    private final D timeout;

    public q(InputStream in, D timeout) {
        this.in = in;
        this.timeout = timeout;
    }

    @Override
    public int a(byte[] sink, int offset, int byteCount) throws IOException {
        // Negative byteCount: in.read throws IndexOutOfBoundsException; the library throws
        // IllegalArgumentException.
        timeout.a();
        return in.read(sink, offset, byteCount);
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
