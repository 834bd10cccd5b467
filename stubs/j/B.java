package j;

import java.io.Closeable;
import java.io.IOException;

/** Stand-in for the I/O library's source: reads bytes, -1 at the end. */
public interface B extends Closeable {

    int a(byte[] sink, int offset, int byteCount) throws IOException;
}
