package c.b.a.d;

/** Stand-in for the image library's request priority: a parameter type of the request options. */
public class e_2 {
}
