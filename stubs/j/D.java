package j;

import java.io.IOException;
import java.io.InterruptedIOException;

/** Stand-in for the I/O library's timeout: checked before each read and write of a stream source or sink. */
public class D {

    /** Fails the pending operation when the calling thread has been interrupted. */
    public void a() throws IOException {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
    }
}
