package c.b.a.d.b;

/** Stand-in for the image library's disk-cache strategy: a parameter type of the request options. */
public class r {
}
