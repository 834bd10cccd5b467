package c.b.a.h;

/** Stand-in for the image library's request listener: a request builder holds these. */
public interface g_2 {
}
