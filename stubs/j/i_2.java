package j;

import java.io.IOException;

/** Stand-in for the I/O library's buffered sink. */
public interface i_2 extends z {

    /** Buffers the string as UTF-8; flush or close writes it through. */
    i_2 writeUtf8(String string) throws IOException;
}
