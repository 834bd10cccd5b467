package j;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/** Stand-in for the I/O library's sink: writes bytes. */
public interface z extends Closeable, Flushable {

    void a(byte[] source, int offset, int byteCount) throws IOException;
}
