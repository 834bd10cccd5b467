package j;

import java.io.IOException;

/** Stand-in for the I/O library's socket sink: writes to its sink under the socket's timeout. */
public final class c_2 implements z {

    private final A timeout;
    private final z sink;

    public c_2(A timeout, z sink) {
        this.timeout = timeout;
        this.sink = sink;
    }

    @Override
    public void a(byte[] source, int offset, int byteCount) throws IOException {
        timeout.a();
        sink.a(source, offset, byteCount);
    }

    @Override
    public void flush() throws IOException {
        timeout.a();
        sink.flush();
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }
}
