package c.d.a.b.b;

/** Stand-in for the media library's WAV tags: four ASCII characters read as a big-endian int. */
public final class E {

    /** "RIFF" */
    public static final int a = 0x52494646;
    /** "WAVE" */
    public static final int b = 0x57415645;
    /** "fmt " */
    public static final int c_4 = 0x666d7420;

    private E() {
    }
}
