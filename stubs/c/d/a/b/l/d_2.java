package c.d.a.b.l;

/** Stand-in for the media library's bandwidth meter. */
public interface d_2 {

    /** The estimated bitrate in bits per second. */
    long a();
}
