package c.b.a;

/** Stand-in for the image library's transformation: a parameter type of the request options. */
public class j_2 {
}
