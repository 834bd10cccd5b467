package j;

import java.io.IOException;

/** Stand-in for the I/O library's buffered source over a source. */
public final class v implements j_2 {

    private final B source;
    private final byte[] buffer = new byte[8192];
    private int position;
    private int limit;

    public v(B source) {
        this.source = source;
    }

    @Override
    public int a(byte[] sink, int offset, int byteCount) throws IOException {
        if (position == limit) {
            int read = source.a(buffer, 0, buffer.length);
            if (read <= 0) {
                return read;
            }
            position = 0;
            limit = read;
        }
        int count = Math.min(byteCount, limit - position);
        System.arraycopy(buffer, position, sink, offset, count);
        position += count;
        return count;
    }

    /**
     * Keeps buffered bytes and closes source each call; the library clears once.
     */
    @Override
    public void close() throws IOException {
        source.close();
    }
}
