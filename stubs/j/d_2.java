package j;

import java.io.IOException;

/** Stand-in for the I/O library's socket source: reads its source under the socket's timeout. */
public final class d_2 implements B {

    private final A timeout;
    private final B source;

    public d_2(A timeout, B source) {
        this.timeout = timeout;
        this.source = source;
    }

    @Override
    public int a(byte[] sink, int offset, int byteCount) throws IOException {
        timeout.a();
        return source.a(sink, offset, byteCount);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
