package j;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Stand-in for the I/O library's buffered sink over a sink: emits when flushed, closed or 8 KiB full. */
public final class t implements i_2 {

    private final z sink;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public t(z sink) {
        this.sink = sink;
    }

    @Override
    public void a(byte[] source, int offset, int byteCount) throws IOException {
        buffer.write(source, offset, byteCount);
        // Emits everything, unlike the library's whole-segment emit.
        if (buffer.size() >= 8192) {
            emit();
        }
    }

    private void emit() throws IOException {
        if (buffer.size() > 0) {
            sink.a(buffer.toByteArray(), 0, buffer.size());
            buffer.reset();
        }
    }

    @Override
    public void flush() throws IOException {
        emit();
        sink.flush();
    }

    /**
     * Later writes aren't rejected, unlike the library.
     */
    @Override
    public void close() throws IOException {
        try {
            emit();
        } finally {
            sink.close();
        }
    }
}
