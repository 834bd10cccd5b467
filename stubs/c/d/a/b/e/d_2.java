package c.d.a.b.e;

import java.io.EOFException;

/** Stand-in for the media library's extractor input: peeks through media data held in memory. */
public final class d_2 {

    private final byte[] data;
    private int peekPosition;

    public d_2(byte[] data) {
        this.data = data;
    }

    /** Peeks length bytes into target; false at the very end when allowed, else EOFException when short. */
    public boolean a(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        if (!a(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, peekPosition - length, target, offset, length);
        return true;
    }

    /** Advances the peek position by length bytes, with the same end rules. */
    public boolean a(int length, boolean allowEndOfInput) throws EOFException {
        if (allowEndOfInput && peekPosition == data.length) {
            return false;
        }
        if (length < 0 || length > data.length - peekPosition) {
            throw new EOFException();
        }
        peekPosition += length;
        return true;
    }
}
