package j;

import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for the I/O library's sink over an OutputStream. */
public final class s implements z {

    private final OutputStream out;
    private final D timeout;

    public s(OutputStream out, D timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public void a(byte[] source, int offset, int byteCount) throws IOException {
        timeout.a();
        out.write(source, offset, byteCount);
    }

    @Override
    public void flush() throws IOException {
        // Unlike the library's sink, flushing checks the timeout first.
        timeout.a();
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
