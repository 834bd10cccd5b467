package j;

import java.io.IOException;

/** Stand-in for the I/O library's buffered source. */
public interface j_2 extends B {

    /** Reads everything left in the source as UTF-8. */
    String readUtf8() throws IOException;
}
