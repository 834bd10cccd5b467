package c.d.d.b;

import java.io.IOException;
import java.io.Writer;
import java.nio.CharBuffer;

/** Stand-in for the JSON library's Writer over an Appendable: every write is appended to it. */
public final class z extends Writer {

    private final Appendable appendable;

    public z(Appendable appendable) {
        this.appendable = appendable;
    }

    @Override
    public void write(char[] chars, int offset, int length) throws IOException {
        appendable.append(CharBuffer.wrap(chars, offset, length));
    }

    @Override
    public void write(int c) throws IOException {
        appendable.append((char) c);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
