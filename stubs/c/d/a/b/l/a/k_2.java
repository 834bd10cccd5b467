package c.d.a.b.l.a;

/** Stand-in for the media library's cache content metadata. */
public interface k_2 {
}
