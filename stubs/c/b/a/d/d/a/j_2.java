package c.b.a.d.d.a;

/** Stand-in for the image library's downsample strategy: a parameter type of the request options. */
public class j_2 {
}
